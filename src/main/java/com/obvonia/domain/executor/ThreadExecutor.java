package com.obvonia.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor on which the use cases build and run their requests.
 */
public interface ThreadExecutor extends Executor {
}
