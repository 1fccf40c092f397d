/*
 * Implements PostExecutionThread by returning RxAndroid's main-thread scheduler, and keeps no
 * state of its own.
 */
package com.obvonia.ownertv;

import com.obvonia.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hands the results of the domain's background work to the main thread.
 */
public class NetworkService implements PostExecutionThread {

    @Override
    public Scheduler getScheduler() {
        // Looked up on each call rather than stored in a field.
        return AndroidSchedulers.mainThread();
    }
}
