/*
 * Uploads one multipart file part by POST to the relative uploadImg path. The reply's data is
 * declared as a String, and @Multipart is required for @Part to be accepted.
 */
package com.ai.obmevel.lib_net.net.api;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.BaseUrl;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApi {

    // 文件组件
    String net = BaseUrl.NET_URL_DOMAIN;

    // 上传文件
    @Multipart
    @POST(BaseUrl.NET_URL_DOMAIN + "uploadImg")
    Observable<BaseResponse<String>> uploadImg(@Part MultipartBody.Part part);

}
