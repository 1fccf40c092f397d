// Stand-in for the NetEase IM SDK's InvocationFuture: the outcome of a call, handed to the callback on the main thread.
package com.netease.nimlib.sdk;

import com.netease.nimlib.NimServer;

public class InvocationFuture<T> {
    final int code;
    final T result;
    volatile boolean aborted;

    public InvocationFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        NimServer.post(new Runnable() {
            @Override
            public void run() {
                if (aborted) {
                    return;
                }
                // This stub never calls onException; the SDK calls it when a call throws.
                if (code == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }
}
