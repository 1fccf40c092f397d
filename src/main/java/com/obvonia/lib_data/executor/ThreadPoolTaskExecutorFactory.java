/*
 * Factory whose create() returns one shared instance, but whose get() builds a new
 * ThreadPoolTaskExecutor, and so a new thread pool, on every call.
 */
package com.obvonia.lib_data.executor;

import dagger.internal.Factory;

public final class ThreadPoolTaskExecutorFactory implements Factory<ThreadPoolTaskExecutor> {

  private static final ThreadPoolTaskExecutorFactory INSTANCE = new ThreadPoolTaskExecutorFactory();

  @Override
  public ThreadPoolTaskExecutor get() {
    return new ThreadPoolTaskExecutor();
  }

  public static Factory<ThreadPoolTaskExecutor> create() {
    return INSTANCE;
  }
}
