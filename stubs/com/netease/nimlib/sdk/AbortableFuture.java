// Stand-in for the NetEase IM SDK's AbortableFuture (the SDK is not served).
package com.netease.nimlib.sdk;

public class AbortableFuture<T> extends InvocationFuture<T> {
    public AbortableFuture(int code, T result) {
        super(code, result);
    }

    public boolean abort() {
        // Only stops the pending callback here; the SDK aborts the request itself.
        aborted = true;
        return true;
    }
}
