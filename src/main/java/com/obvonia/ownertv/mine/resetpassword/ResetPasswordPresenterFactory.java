/*
 * Dagger factory that creates a new ResetPasswordPresenter on each get, pulling the
 * ChangePasswordUseCase from its provider at that moment; create is a static shortcut to the
 * constructor.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.obvonia.domain.usecase.item.ChangePasswordUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
    private final Provider<ChangePasswordUseCase> updatePasswordUseCaseProvider;

    public ResetPasswordPresenterFactory(Provider<ChangePasswordUseCase> updatePasswordUseCaseProvider) {
        // This assert is only checked when assertions are enabled.
        assert updatePasswordUseCaseProvider != null;
        this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
    }

    @Override
    public ResetPasswordPresenter get() {
        return new ResetPasswordPresenter(updatePasswordUseCaseProvider.get());
    }

    public static Factory<ResetPasswordPresenter> create(Provider<ChangePasswordUseCase> updatePasswordUseCaseProvider) {
        return new ResetPasswordPresenterFactory(updatePasswordUseCaseProvider);
    }
}
