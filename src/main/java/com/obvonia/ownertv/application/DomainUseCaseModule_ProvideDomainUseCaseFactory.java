/*
 * Produces the ThreadExecutor binding. Each get takes a ThreadPoolTaskExecutor from its provider,
 * hands it to the module's provideDomainUseCase and throws a NullPointerException if the result is
 * null.
 */
package com.obvonia.ownertv.application;

import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.lib_data.executor.ThreadPoolTaskExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainUseCaseModule_ProvideDomainUseCaseFactory implements Factory<ThreadExecutor> {
  private final AppContextModule module;
  /**
   * Queried on every get. Whether executors are shared depends on how this provider is bound.
   */
  private final Provider<ThreadPoolTaskExecutor> executorProvider;

  public DomainUseCaseModule_ProvideDomainUseCaseFactory(AppContextModule module, Provider<ThreadPoolTaskExecutor> executorProvider) {
    // These checks act only with assertions enabled; otherwise a null surfaces on the first get.
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The provider is called before the module, and only the module's return value is
    // null-checked.
    return Preconditions.checkNotNull(module.provideDomainUseCase(executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(AppContextModule module, Provider<ThreadPoolTaskExecutor> executorProvider) {
    return new DomainUseCaseModule_ProvideDomainUseCaseFactory(module, executorProvider);
  }
}
