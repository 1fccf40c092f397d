/*
 * Fills the router and presenter fields of a SettingActivity from two providers. create builds an
 * injector around those providers, and injectMembers delegates to injectActivity. injectActivity
 * rejects a null instance, passes the router provider to BaseActivity_MembersInjector, and assigns
 * a freshly obtained presenter.
 */
package com.obvonia.ownertv.mine.setting;

import com.obvonia.ownertv.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<com.alibaba.android.arouter.launcher.ARouter> routerProvider;
    private final Provider<SettingPresenter> presenterProvider;

    public SettingActivity_MembersInjector(Provider<com.alibaba.android.arouter.launcher.ARouter> routerProvider,
                                           Provider<SettingPresenter> presenterProvider) {
        // These null checks run only when Java assertions are enabled.
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<com.alibaba.android.arouter.launcher.ARouter> routerProvider,
                                            Provider<SettingPresenter> presenterProvider) {
        return new SettingActivity_MembersInjector(routerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(SettingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectARouter(instance, routerProvider);
        // Each call asks the provider again; with SettingPresenterFactory, that yields a new
        // presenter for every injection.
        instance.presenter = presenterProvider.get();
    }
}
