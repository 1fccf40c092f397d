/*
 * Dagger members injector that sets RegisterFragment.presenter from a provider. injectMembers
 * throws NullPointerException for a null fragment and otherwise assigns whatever
 * presenterProvider.get() returns, with one call per injection.
 */
package com.obvonia.ownertv.mine.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
    private final Provider<RegisterPresenterImpl> presenterProvider;

    public RegisterFragment_MembersInjector(Provider<RegisterPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterFragment> create(Provider<RegisterPresenterImpl> presenterProvider) {
        return new RegisterFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
