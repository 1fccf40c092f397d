// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: a form or multipart POST.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    /**
     * Always multipart; okhttputils sends a url-encoded form when no file is added.
     */
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private boolean empty = true;

    public PostFormBuilder addParams(String key, String value) {
        body.addFormDataPart(key, value);
        empty = false;
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        body.addFormDataPart(name, filename,
                okhttp3.RequestBody.create(MediaType.parse("application/octet-stream"), file));
        empty = false;
        return this;
    }

    @Override
    public RequestCall build() {
        if (empty) {
            body.addFormDataPart("", "");
        }
        return new RequestCall(request().post(body.build()).build(), id);
    }
}
