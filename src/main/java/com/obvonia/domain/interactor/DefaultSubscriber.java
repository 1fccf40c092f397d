/*
 * A do-nothing DisposableObserver to pass into UseCase.execute. Subclasses override only the
 * callbacks they need; any callback left alone, onError included, ignores what it receives.
 */
package com.obvonia.domain.interactor;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer with empty callbacks; subclasses override what they need.
 */
public class DefaultSubscriber<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
