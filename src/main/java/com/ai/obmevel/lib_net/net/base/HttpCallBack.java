/*
 * Receives a typed result, completion, a throwable failure, or a code-and-message error.
 */
package com.ai.obmevel.lib_net.net.base;

public interface HttpCallBack<T> {

    void onNext(T value);

    void onComplete();

    void onError(Throwable e);

    void onErr(int code,String msg);
}
