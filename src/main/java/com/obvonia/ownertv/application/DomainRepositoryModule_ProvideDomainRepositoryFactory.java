/*
 * Produces the PostExecutionThread binding. Each get takes a NetworkService from its provider,
 * passes it through the module's provideDomainRepository and rejects a null result with a
 * NullPointerException. Besides its two final references, the factory keeps no state.
 */
package com.obvonia.ownertv.application;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.ownertv.NetworkService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainRepositoryModule_ProvideDomainRepositoryFactory implements Factory<PostExecutionThread> {
  private final AppContextModule module;
  /**
   * Asked on every get. Whether that gives a new NetworkService each time depends on how this
   * provider is bound.
   */
  private final Provider<NetworkService> networkServiceProvider;

  public DomainRepositoryModule_ProvideDomainRepositoryFactory(AppContextModule module, Provider<NetworkService> networkServiceProvider) {
    // These asserts act only when assertions are enabled; otherwise a null slips through and fails
    // on the first get.
    assert module != null;
    this.module = module;
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The provider runs first and the module second. The null check covers only the module's
    // result.
    return Preconditions.checkNotNull(module.provideDomainRepository(networkServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(AppContextModule module, Provider<NetworkService> networkServiceProvider) {
    return new DomainRepositoryModule_ProvideDomainRepositoryFactory(module, networkServiceProvider);
  }
}
