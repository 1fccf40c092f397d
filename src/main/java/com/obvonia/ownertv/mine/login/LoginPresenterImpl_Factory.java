package com.obvonia.ownertv.mine.login;

import com.obvonia.domain.usecase.item.UpdatePairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
    private final Provider<UpdatePairUseCase> useCaseProvider;

    public LoginPresenterImpl_Factory(Provider<UpdatePairUseCase> useCaseProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        return new LoginPresenterImpl(useCaseProvider.get());
    }

    public static Factory<LoginPresenterImpl> create(Provider<UpdatePairUseCase> useCaseProvider) {
        return new LoginPresenterImpl_Factory(useCaseProvider);
    }
}
