/*
 * Subscriber that sorts errors by type and routes each one to a handler that only logs it;
 * subclasses override a handler to react differently.
 */
package com.obvonia.ownertv.errors;

import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.domain.interactor.DefaultSubscriber;
import com.obvonia.lib_data.exception.ServerError;

import java.io.IOException;

import retrofit2.HttpException;

public class ErrorSubscriber<T> extends DefaultSubscriber<T> {
    private static final String TAG = ErrorSubscriber.class.getSimpleName();

    @Override
    protected void onStart() {

    }


    @Override
    public void onError(Throwable e) {
        // A null error is ignored. Retrofit HTTP errors share the handler for unknown errors, I/O
        // errors are logged as connection problems with a prefix, and for a ServerError only its
        // message is passed on.
        if (e != null) {
            if (e instanceof HttpException) {
                handleOtherError(e);
            } else if (e instanceof IOException) {
                handleNetConnectError("net not ready:" + e.getMessage());
            } else if (e instanceof ServerError) {
                handleServerError(e.getMessage());
            } else {
                handleOtherError(e);
            }
        }
    }


    protected void handleNetConnectError(String msg) {
        Logger.log(TAG, "handleNetConnectError  " + msg);
    }

    protected void handleOtherError(Throwable msg) {
        Logger.log(TAG, "handleOtherError  " + msg.getMessage());
    }

    protected void handleServerError(String msg) {
        Logger.log(TAG, "handleServerError  " + msg);
    }
}
