/*
 * Keeps the logged-in account as one JSON string under a fixed preferences key. Writes are queued
 * on the ThreadExecutor, while reads go through AccountOnSubscribe, which reads the
 * package-private fields directly. Because writes are asynchronous, a getAccount or isLoggedIn
 * call right after saveAccount or clearAccount may still see the old value.
 */
package com.obvonia.lib_data.account;

import android.content.Context;

import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.lib_data.entity.AccountEntity;

import io.reactivex.Observable;

import java.io.File;

public class AccountStoreImpl implements AccountStore {

    /**
     * Package-private so AccountOnSubscribe can reach the context, converter and prefs without
     * accessors.
     */
    final Context appContext;
    private final File cacheDir;
    final JsonConverter jsonConverter;
    final Prefs prefs;
    private final ThreadExecutor executor;

    AccountStoreImpl(Context context, JsonConverter converter, Prefs prefs, ThreadExecutor executor){

        if (context == null || converter == null || prefs == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }

        // Holding the application context keeps the store from pinning a shorter-lived context
        // such as an Activity.
        this.appContext = context.getApplicationContext();
        this.cacheDir = appContext.getCacheDir();
        this.jsonConverter = converter;
        this.prefs = prefs;
        this.executor = executor;
    }

    private void runOnExecutor(Runnable runnable){
        executor.execute(runnable);
    }

    @Override
    public void saveAccount(AccountEntity account) {
        // The JSON is built on the caller's thread, and only the preferences write is handed to
        // the executor.
        final String json = jsonConverter.toJson(account, AccountEntity.class);
        runOnExecutor(new SaveAccountTask(prefs, appContext, "com.obvonia.lib_data.ACCOUNT",
                "login_account_key", json));
    }

    @Override
    public boolean isLoggedIn() {
        // Any error while reading, not only a missing account, makes this return false.
        boolean bRet = true;
        try{
            // Blocks until the stored account is read; fails when none is stored
            getAccount().blockingFirst();
        }catch (Exception ex){
            bRet = false;
        }
        return bRet;
    }

    @Override
    public Observable<AccountEntity> getAccount() {
        return Observable.create(AccountOnSubscribe.create(this));
    }

    @Override
    public void clearAccount() {
        // Writing null through SharedPreferences.Editor.putString removes the key, so later reads
        // get null and fail with AccountNotFoundException.
        runOnExecutor(new SaveAccountTask(prefs, appContext, "com.obvonia.lib_data.ACCOUNT",
                "login_account_key", null));
    }

    /**
     * Captures every argument at creation, so the value written is the one given when the task was
     * queued.
     */
    private static class SaveAccountTask implements Runnable{

        private final Prefs prefs;
        private final Context context;
        private final String prefsName;
        private final String key;
        private final String value;

        public SaveAccountTask(Prefs prefs, Context context, String prefsName, String key, String value) {
            this.prefs = prefs;
            this.context = context;
            this.prefsName = prefsName;
            this.key = key;
            this.value = value;
        }

        @Override
        public void run() {
            prefs.putString(context, prefsName, key, value);
        }
    }
}
