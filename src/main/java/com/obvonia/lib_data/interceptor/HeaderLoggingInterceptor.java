/*
 * OkHttp interceptor that writes each outgoing request's string form to the debug log, then
 * proceeds with that same unmodified request and returns its response.
 */
package com.obvonia.lib_data.interceptor;

import com.obvonia.commonsdk.core.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeaderLoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Logger.debug("HeaderInterceptor",chain.request().toString());

        return chain.proceed(chain.request());
    }
}
