// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: the common part of the request builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected int id;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    protected Request.Builder request() {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder;
    }

    public abstract RequestCall build();
}
