/*
 * Gives every API observer an empty onSubscribe that ignores the Disposable; subclasses supply
 * onNext, onError and onComplete.
 */
package com.ai.obmevel.lib_net.net.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer base for the API calls; subclasses handle the values, the end and the errors.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }
}
