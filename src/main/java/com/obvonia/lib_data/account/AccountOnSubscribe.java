/*
 * Builds the source of account Observables: each subscription reads the stored JSON string from
 * the store's preferences, turns it into an AccountEntity with the store's converter, and emits it
 * once and completes. When nothing is stored it signals AccountNotFoundException instead.
 */
package com.obvonia.lib_data.account;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.exception.AccountNotFoundException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class AccountOnSubscribe implements ObservableOnSubscribe<AccountEntity> {

    private final AccountStoreImpl store;

    private AccountOnSubscribe(AccountStoreImpl store){
        this.store = store;
    }

    public static ObservableOnSubscribe<AccountEntity> create(AccountStoreImpl store){
        return new AccountOnSubscribe(store);
    }

    @Override
    public void subscribe(ObservableEmitter<AccountEntity> emitter) throws Exception {

        // The read happens on every subscribe and on the subscribing thread, so each subscriber
        // sees the latest stored value.
        final String json = store.prefs.getString(store.appContext, "com.obvonia.lib_data.ACCOUNT",
                "login_account_key");
        final AccountEntity accountEntity = store.jsonConverter.fromJson(json, AccountEntity.class);
        // A missing key yields a null string, and Gson returns null for null input, which lands
        // here.
        if (accountEntity != null){
            emitter.onNext(accountEntity);
            emitter.onComplete();
        } else {
            emitter.onError(new AccountNotFoundException());
        }
    }
}
