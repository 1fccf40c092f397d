/*
 * Turns an OkHttp response into the type that a subclass names as T. The body is read once and
 * logged, then returned as text when T is String or parsed with Gson otherwise.
 */
package com.obvonia.ownertv.net;

import com.obvonia.ownertv.application.OwnerTVApp;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends com.zhy.http.okhttp.callback.Callback<T> {

    private static final String TAG = JsonCallback.class.getSimpleName();

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {

        MediaType mediaType = response.body().contentType();
        // string() consumes the body, so the text is rewrapped below in a new Response that can be
        // read again.
        String result = response.body().string();
        OwnerTVApp.log(TAG, result);
        Response result2 = response.newBuilder().body(ResponseBody.create(mediaType, result)).build();
        // 根据泛型解析数据
        Type genType = getClass().getGenericSuperclass();
        // T is resolved only when the subclass's direct superclass has a type argument, as in new
        // JsonCallback<Foo>(){}. Otherwise the rebuilt Response itself is returned.
        if (genType instanceof ParameterizedType) {
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            if (type == String.class) {
                return (T) result2.body().string();
            } else {
                return new Gson().fromJson(result2.body().string(), type);
            }
        }
        return (T) result2;
    }
}
