/*
 * Supplies the Scheduler that UseCase.execute passes to observeOn, so observer callbacks run
 * there.
 */
package com.obvonia.domain.executor;

import io.reactivex.Scheduler;

/**
 * Thread on which the use cases deliver their results.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
