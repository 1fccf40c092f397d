/*
 * Lets the item use cases extend a base in this package while inheriting the executor, scheduler,
 * build chain and dispose() from the interactor UseCase unchanged.
 */
package com.obvonia.domain.usecase;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;

/**
 * The use-case base under this package's name; the interactor base does the work.
 */
public abstract class UseCase<T, P> extends com.obvonia.domain.interactor.UseCase<T, P> {

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }
}
