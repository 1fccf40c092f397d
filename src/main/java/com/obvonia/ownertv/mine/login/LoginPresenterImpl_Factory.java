/*
 * Builds LoginPresenterImpl for Dagger by pulling a LoginUseCase from the given provider on every
 * get call, so each call yields a new presenter wrapping whatever use case the provider returns.
 */
package com.obvonia.ownertv.mine.login;

import com.obvonia.domain.usecase.item.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
    private final Provider<LoginUseCase> useCaseProvider;

    public LoginPresenterImpl_Factory(Provider<LoginUseCase> useCaseProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        return new LoginPresenterImpl(useCaseProvider.get());
    }

    public static Factory<LoginPresenterImpl> create(Provider<LoginUseCase> useCaseProvider) {
        return new LoginPresenterImpl_Factory(useCaseProvider);
    }
}
