/*
 * Holds three providers and builds a new AccountRepository from their current values each time get
 * is called.
 */
package com.obvonia.lib_data.repository;

import android.content.Context;

import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
    private final Provider<ApiClient> accountApiProvider;
    private final Provider<AccountStore> accountStoreProvider;
    private final Provider<Context> contextProvider;

    public AccountRepositoryFactory(Provider<ApiClient> accountApiProvider, Provider<AccountStore> accountStoreProvider,
                                    Provider<Context> contextProvider) {
        // These checks run only when the JVM has assertions enabled; without that, a null provider
        // is stored as it is.
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point that does the same as the constructor, and returns the result typed as
     * the Factory interface.
     */
    public static Factory<AccountRepository> create(
            Provider<ApiClient> accountApiProvider, Provider<AccountStore> accountStoreProvider,
            Provider<Context> contextProvider) {
        return new AccountRepositoryFactory(accountApiProvider, accountStoreProvider, contextProvider);
    }

    /**
     * 创建实例
     */
    @Override
    public AccountRepository get() {
        // Each call asks every provider again and builds a fresh repository. So two calls give two
        // instances, and each creates its own AuthService2.
        return new AccountRepository(accountApiProvider.get(), accountStoreProvider.get(), contextProvider.get());
    }
}
