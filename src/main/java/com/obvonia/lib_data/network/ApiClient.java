/*
 * Hands out Retrofit instances keyed by an integer server type, all sharing one OkHttpClient, call
 * adapter and Gson converter. The first getRetrofit call for a type looks up its base URL, builds
 * the Retrofit and caches it. Later calls for that type reuse the cached instance. The shared
 * client's interceptors, timeouts and cookie jar therefore apply to every service made from any
 * type.
 */
package com.obvonia.lib_data.network;

import android.content.Context;
import android.util.SparseArray;

import com.obvonia.domain.Validator;
import com.obvonia.lib_data.TokenAuthInterceptor;
import com.obvonia.lib_data.interceptor.HeaderLoggingInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Static and shared by every ApiClient. A type with no entry maps to null.
     */
    private static SparseArray<String> serverUrls = new SparseArray<>();

    static {
        serverUrls.put(1, "http://server1.example:2000/");
        // Types 2, 3 and 4 share one base URL but are cached as separate Retrofit instances.
        serverUrls.put(2, "http://server1.example:4000/");
        serverUrls.put(3, "http://server1.example:4000/");
        serverUrls.put(4, "http://server1.example:4000/");
        serverUrls.put(5, "http://file1.example:10020/");
    }

    private final OkHttpClient httpClient;
    private final RxJava2CallAdapterFactory callAdapterFactory;
    private final GsonConverterFactory converterFactory;
    /**
     * Per-instance cache, so two ApiClient objects build their own Retrofits over their own HTTP
     * clients.
     */
    private final SparseArray<Retrofit> retrofits = new SparseArray<>();

    public ApiClient(Context context){
        httpClient = createHttpClient(context);
        callAdapterFactory = RxJava2CallAdapterFactory.create();
        converterFactory = GsonConverterFactory.create();
    }

    private OkHttpClient createHttpClient(Context context) {
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order added on the request path and in reverse on
        // the response path. Both loggers therefore see a request before any change
        // TokenAuthInterceptor makes to it.
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderLoggingInterceptor())
                .addInterceptor(logging)
                .addInterceptor(new TokenAuthInterceptor(context))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {

                    // In-memory cookie store
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        // An unknown host gets a new empty list rather than null.
                        return cookies == null ? new ArrayList<Cookie>() : cookies;
                    }

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Each response replaces the host's whole cookie list rather than merging
                        // into it.
                        cookieStore.put(url.host(), cookies);
                    }

                })
                .build();
    }

    private Retrofit createRetrofit(int type) {
        // An unmapped type yields null here, which is passed to Validator.validate before the
        // builder uses it.
        String serverUrl = serverUrls.get(type);
        Validator.validate(serverUrl);
        Retrofit retrofit = new Retrofit.Builder().client(httpClient)
                .baseUrl(serverUrl)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
        // Caching here makes the next getRetrofit call for the same type return this instance.
        retrofits.put(type, retrofit);
        return retrofit;
    }

    public Retrofit getRetrofit(int type) {
        // A cache miss builds and stores a new instance. For example, getRetrofit(2) then
        // getRetrofit(3) builds two Retrofits with the same base URL, and a second getRetrofit(2)
        // reuses the first.
        return retrofits.get(type, null) == null ? createRetrofit(type) : retrofits.get(type, null);
    }
}
