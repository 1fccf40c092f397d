/*
 * Turns a params object into a scheduled subscription. execute(observer, params) walks the build
 * chain, applies subscribeOn with a scheduler backed by the Executor and observeOn with the
 * post-execution scheduler, and subscribes the observer. Every subscription from every call on the
 * instance goes into one CompositeDisposable, so dispose() ends them all together.
 */
package com.obvonia.domain.interactor;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases: builds the request on the thread executor and delivers the result on the
 * post-execution thread. A subclass builds its request under one of three names: execute(P),
 * buildObservable(P) or buildUseCaseObservable(P).
 */
public abstract class UseCase<T, P> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected Observable<T> buildUseCaseObservable(P params) {
        return buildObservable(params);
    }

    protected Observable<T> buildObservable(P params) {
        return execute(params);
    }

    /**
     * End of the chain. A subclass that overrides none of the three builders fails here, and the
     * exception is thrown synchronously from execute(observer, params) on the caller's thread.
     */
    protected Observable<T> execute(P params) {
        throw new UnsupportedOperationException(getClass().getName() + " builds no request");
    }

    public void execute(DisposableObserver<T> observer, P params) {
        Observable<T> observable = buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        disposables.add(observable.subscribeWith(observer));
    }

    /**
     * After disposal, CompositeDisposable disposes anything added to it straight away, so an
     * execute call after dispose() cancels its observer immediately.
     */
    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
