/*
 * Binds the concrete AccountStoreImpl it receives to the AccountStore interface by returning it
 * unchanged.
 */
package com.obvonia.ownertv.application;

import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.account.AccountStoreImpl;

/**
 * Provides the account store that holds the logged-in account.
 */
public class LocalStoreModule {

    AccountStore provideLocalStore(AccountStoreImpl accountStore) {
        return accountStore;
    }
}
