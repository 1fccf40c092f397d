/*
 * Declares what the app-wide graph exposes: the context, the two domain executors, the API client,
 * the account store and the router, plus injection into BaseActivity.
 */
package com.obvonia.ownertv.application;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.ownertv.ui.activity.BaseActivity;

/**
 * The app-wide object graph that DaggerAppComponent builds.
 */
public interface AppComponent {

    Context getContext();

    /**
     * Fills the injectable members of the given activity.
     */
    void inject(BaseActivity base);

    ThreadExecutor getDomainService();

    PostExecutionThread getDomainRepository();

    ApiClient getApi();

    AccountStore getDatabase();

    ARouter getRouter();
}
