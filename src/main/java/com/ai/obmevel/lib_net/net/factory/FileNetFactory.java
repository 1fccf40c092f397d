/*
 * A singleton uploads one image file as a multipart form part through a FileApi, which the
 * inherited getServer builds after the base URL is set. uploadImg wraps the file in a request
 * body, adds it to a form, builds the form and sends its first part via setSubscribe. An
 * HttpResult around the caller's callback lets a success-coded BaseResponse<String> reach onNext.
 */
package com.ai.obmevel.lib_net.net.factory;

import android.content.Context;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.api.FileApi;
import com.ai.obmevel.lib_net.net.base.BaseHttpServer;
import com.ai.obmevel.lib_net.net.base.HttpCallBack;
import com.ai.obmevel.lib_net.net.base.HttpResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileNetFactory extends BaseHttpServer {

    private static FileNetFactory instance = null;
    private final String accountUrl = "https://api.petapp.example/api/v1/";
    private static FileApi api;
    private Context context;

    public FileNetFactory(Context context) {
        super();
        this.context=context;
        this.setBaseUrl(accountUrl);
        this.api = getServer(FileApi.class, context);
    }

    /**
     * 获取单例
     */
    public static FileNetFactory getInstence(Context context) {
        // The first call's context wins; later callers get the existing instance.
        if (instance == null) {
            synchronized (FileNetFactory.class) {
                if (instance == null) {
                    instance = new FileNetFactory(context);
                }
            }
        }
        return instance;
    }


    /**
     * 文件上传
     */
    public void uploadImg(File file, HttpCallBack<BaseResponse<String>> httpCallBack) {
        // A multipart form is built and its single part named "img" is sent below.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //MediaType.parse() 里面是上传的文件类型。
        if (file != null) {
            RequestBody body = RequestBody.create(MediaType.parse("image*//*"), file);
            // The file's own name is sent as the part's filename.
            builder.addFormDataPart("img", file.getName(), body);

        }
        MultipartBody requestBody = builder.build();
        // The part named "img" carries the file itself.
        MultipartBody.Part body = requestBody.part(0);
        // Only this Part, not the whole MultipartBody, is passed to FileApi.uploadImg.
        setSubscribe(api.uploadImg(body), new HttpResult<>(httpCallBack));



    }
}
