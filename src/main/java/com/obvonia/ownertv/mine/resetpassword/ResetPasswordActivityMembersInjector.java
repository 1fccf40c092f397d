/*
 * Assigns the injected fields of a ResetPasswordActivity. It first sets the router held by the
 * base class through BaseActivity_MembersInjector, then sets the package-private presenter field
 * from its provider. Each injectMembers call takes a new value from presenterProvider. A null
 * instance is rejected with a NullPointerException before anything is assigned, and create is a
 * static shortcut to the constructor.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.obvonia.ownertv.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordActivityMembersInjector implements MembersInjector<ResetPasswordActivity> {
    private final Provider<com.alibaba.android.arouter.launcher.ARouter> arouterProvider;
    private final Provider<ResetPasswordPresenter> presenterProvider;

    public ResetPasswordActivityMembersInjector(Provider<com.alibaba.android.arouter.launcher.ARouter> arouterProvider, Provider<ResetPasswordPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled, so null providers otherwise get
        // through until injectMembers.
        assert arouterProvider != null;
        this.arouterProvider = arouterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResetPasswordActivity> create(Provider<com.alibaba.android.arouter.launcher.ARouter> arouterProvider, Provider<ResetPasswordPresenter> presenterProvider) {
        return new ResetPasswordActivityMembersInjector(arouterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ResetPasswordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectARouter(instance, arouterProvider);
        instance.presenter = presenterProvider.get();
    }
}
