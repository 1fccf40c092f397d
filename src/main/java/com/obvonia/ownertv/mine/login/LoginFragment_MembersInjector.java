/*
 * Sets the fragment's presenter and navigator fields from Dagger providers. Each call to
 * injectMembers takes a fresh value from each provider, so whether instances are shared depends on
 * the providers' scoping.
 */
package com.obvonia.ownertv.mine.login;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<LoginPresenterImpl> presenterProvider;
    private final Provider<ARouter> navigatorProvider;

    public LoginFragment_MembersInjector(Provider<LoginPresenterImpl> presenterProvider, Provider<ARouter> navigatorProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<LoginPresenterImpl> presenterProvider, Provider<ARouter> navigatorProvider) {
        return new LoginFragment_MembersInjector(presenterProvider, navigatorProvider);
    }


    @Override
    public void injectMembers(LoginFragment instance) {
        // A null fragment is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.navigator = navigatorProvider.get();
    }
}
