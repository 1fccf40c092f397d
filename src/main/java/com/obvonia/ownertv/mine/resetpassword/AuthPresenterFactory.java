/*
 * Builds AuthPresenter instances for Dagger. Each get call pulls the two use cases and the
 * scheduler holder from their providers and passes them to the constructor, so every call yields a
 * new presenter. The factory holds providers rather than values, so dependencies are resolved at
 * get time. create is a static shortcut to the constructor that takes the same three providers.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.usecase.item.VerifyPhoneUseCase;
import com.obvonia.domain.usecase.item.RequestVerificationCodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<AuthPresenter> {
    private final Provider<RequestVerificationCodeUseCase> authCodeUseCaseProvider;
    private final Provider<VerifyPhoneUseCase> verifyCodeUseCaseProvider;
    private final Provider<PostExecutionThread> schedulersProvider;

    public AuthPresenterFactory(Provider<RequestVerificationCodeUseCase> authCodeUseCaseProvider, Provider<VerifyPhoneUseCase> verifyCodeUseCaseProvider, Provider<PostExecutionThread> schedulersProvider) {
        // These asserts are only active when assertions are enabled; otherwise null providers are
        // stored and fail when get is called.
        assert authCodeUseCaseProvider != null;
        this.authCodeUseCaseProvider = authCodeUseCaseProvider;
        assert verifyCodeUseCaseProvider != null;
        this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AuthPresenter get() {
        // The argument order must match the constructor: code request, verification, then
        // scheduler.
        return new AuthPresenter(authCodeUseCaseProvider.get(), verifyCodeUseCaseProvider.get(), schedulersProvider.get());
    }

    public static Factory<AuthPresenter> create(Provider<RequestVerificationCodeUseCase> authCodeUseCaseProvider, Provider<VerifyPhoneUseCase> verifyCodeUseCaseProvider, Provider<PostExecutionThread> schedulersProvider) {
        return new AuthPresenterFactory(authCodeUseCaseProvider, verifyCodeUseCaseProvider, schedulersProvider);
    }
}
