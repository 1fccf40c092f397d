/*
 * Produces the AccountStore binding. Each get takes an AccountStoreImpl from its provider, passes
 * it through the module's provideLocalStore and throws a NullPointerException if the module
 * returns null.
 */
package com.obvonia.ownertv.application;

import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.account.AccountStoreImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalStoreModule_ProvideLocalStoreFactory implements Factory<AccountStore> {
  private final LocalStoreModule module;
  /**
   * Queried on each get. Whether every caller shares one store depends on how this provider is
   * bound.
   */
  private final Provider<AccountStoreImpl> accountStoreProvider;

  public LocalStoreModule_ProvideLocalStoreFactory(LocalStoreModule module, Provider<AccountStoreImpl> accountStoreProvider) {
    // These asserts act only with assertions enabled; otherwise a null fails later, inside get.
    assert module != null;
    this.module = module;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public AccountStore get() {
    // The provider runs before the module, and only the module's result is checked for null.
    return Preconditions.checkNotNull(module.provideLocalStore(accountStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountStore> create(LocalStoreModule module, Provider<AccountStoreImpl> accountStoreProvider) {
    return new LocalStoreModule_ProvideLocalStoreFactory(module, accountStoreProvider);
  }
}
