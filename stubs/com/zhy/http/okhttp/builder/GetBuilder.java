// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        return new RequestCall(request().get().build(), id);
    }
}
