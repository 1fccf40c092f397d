/*
 * Callers set the base URL first, then ask getServer for a service interface and pass each
 * Observable it returns to setSubscribe.
 */
package com.ai.obmevel.lib_net.net.base;

import android.content.Context;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Base of the API factories: builds the Retrofit service for the base URL (JSON bodies through
 * fastjson, calls as RxJava Observables) and runs a call off the main thread, answering on it.
 */
public class BaseHttpServer {

    /**
     * Must be set before getServer: Retrofit's baseUrl throws on null, and on a URL whose path
     * does not end in a slash.
     */
    private String baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, so services from separate calls share
     * no connection pool.
     */
    public <T> T getServer(Class<T> service, Context context) {
        // A connect or read that takes longer than 15 seconds fails, and the Observable reports
        // the failure through onError.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public <T> void setSubscribe(Observable<T> observable, Observer<? super T> observer) {
        // subscribeOn runs the request on the io scheduler, and observeOn delivers onNext, onError
        // and onComplete on the main thread, so observers may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
