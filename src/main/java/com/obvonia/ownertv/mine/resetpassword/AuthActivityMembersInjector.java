/*
 * Fills the injected fields of an AuthActivity. It first sets the router held by the base class
 * through BaseActivity_MembersInjector, then sets the package-private presenter field from its
 * provider. Each injectMembers call takes a fresh value from presenterProvider, and with
 * AuthPresenterFactory that means a new presenter each time. A null instance is rejected with a
 * NullPointerException before anything is assigned.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.obvonia.ownertv.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthActivityMembersInjector implements MembersInjector<AuthActivity> {
    private final Provider<com.alibaba.android.arouter.launcher.ARouter> arouterProvider;
    private final Provider<AuthPresenter> presenterProvider;

    public AuthActivityMembersInjector(Provider<com.alibaba.android.arouter.launcher.ARouter> arouterProvider, Provider<AuthPresenter> presenterProvider) {
        // These asserts are only checked when Java assertions are enabled; otherwise a null
        // provider is stored and fails later in injectMembers.
        assert arouterProvider != null;
        this.arouterProvider = arouterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AuthActivity> create(Provider<com.alibaba.android.arouter.launcher.ARouter> arouterProvider, Provider<AuthPresenter> presenterProvider) {
        return new AuthActivityMembersInjector(arouterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AuthActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before this class's own field.
        BaseActivity_MembersInjector.injectARouter(instance, arouterProvider);
        instance.presenter = presenterProvider.get();
    }
}
