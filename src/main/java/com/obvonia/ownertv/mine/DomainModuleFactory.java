/*
 * Provider that turns the AccountRepository from its own provider into an AuthApi through
 * DomainModule. It fails with NullPointerException if the result is null.
 */
package com.obvonia.ownertv.mine;

import javax.inject.Provider;

import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.lib_data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModuleFactory implements Factory<AuthApi> {
  private final Provider<AccountRepository> provider;

  public DomainModuleFactory(Provider<AccountRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AuthApi get() {
    return provide();
  }

  /**
   * Calls provider.get() on every call; in DaggerMineComponent the caching comes from the
   * DoubleCheck wrapper placed around this factory.
   */
  public AuthApi provide() {
    return Preconditions.checkNotNull(
        DomainModule.provideRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthApi> create(Provider<AccountRepository> provider) {
    return new DomainModuleFactory(provider);
  }
}
