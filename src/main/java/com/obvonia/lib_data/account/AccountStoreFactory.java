/*
 * Dagger-style factory that builds an AccountStoreImpl from four providers. create() and the
 * constructor take the providers. Each get() pulls one value from every provider and passes them
 * to the package-private constructor, which rejects nulls.
 */
package com.obvonia.lib_data.account;

import android.content.Context;

import com.obvonia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStoreFactory implements Factory<AccountStoreImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonConverter> converterProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<ThreadExecutor> executorProvider;

  public AccountStoreFactory(Provider<Context> contextProvider, Provider<JsonConverter> converterProvider, Provider<Prefs> prefsProvider, Provider<ThreadExecutor> executorProvider) {
    // These asserts run only when assertions are enabled on the VM, so otherwise a null provider
    // passes here and fails later inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public AccountStoreImpl get() {
    // No caching happens here, so every call yields a new store. Each store reads and writes the
    // same preferences file and key, so separate instances still share one stored account.
    return new AccountStoreImpl(contextProvider.get(), converterProvider.get(), prefsProvider.get(), executorProvider.get());
  }

  public static Factory<AccountStoreImpl> create(Provider<Context> contextProvider, Provider<JsonConverter> converterProvider, Provider<Prefs> prefsProvider, Provider<ThreadExecutor> executorProvider) {
    return new AccountStoreFactory(contextProvider, converterProvider, prefsProvider, executorProvider);
  }
}
