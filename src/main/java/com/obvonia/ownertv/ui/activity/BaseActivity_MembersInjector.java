/*
 * Fills the mARouter field of a BaseActivity from an ARouter provider, following Dagger's
 * members-injection pattern. create wraps a provider in an injector. injectMembers casts its
 * argument and delegates to injectARouterMembers, which calls get() once for each injection. The
 * static injectARouter does the same without needing an injector instance.
 */
package com.obvonia.ownertv.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class BaseActivity_MembersInjector implements MembersInjector {
    private final Provider<ARouter> arouterProvider;

    public BaseActivity_MembersInjector(
                           Provider<ARouter> arouterProvider) {
        // The assert only runs when assertions are enabled. Otherwise a null provider first fails
        // at the first get().
        assert arouterProvider != null;
        this.arouterProvider = arouterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing anything that is not a BaseActivity throws ClassCastException here, before any
        // field is touched.
        injectARouterMembers((BaseActivity) instance);
    }

    public static MembersInjector<BaseActivity> create(
            Provider<ARouter> arouterProvider) {
        return new BaseActivity_MembersInjector(arouterProvider);
    }

    public static void injectARouter(BaseActivity instance, Provider<ARouter> arouterProvider) {
        instance.mARouter = arouterProvider.get();
    }

    public void injectARouterMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mARouter = arouterProvider.get();
    }
}
