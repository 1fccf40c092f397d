/*
 * Contract for keeping one logged-in account: save it, check it, read it as an Observable, and
 * clear it.
 */
package com.obvonia.lib_data.account;

import com.obvonia.lib_data.entity.AccountEntity;

import io.reactivex.Observable;

public interface AccountStore {

    void saveAccount(AccountEntity accountEntity);
    boolean isLoggedIn();
    Observable<AccountEntity> getAccount();
    void clearAccount();
}
