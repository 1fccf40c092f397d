/*
 * Dagger factory for RegisterPresenterImpl. Each get() builds a new presenter from the current
 * values of its three providers: the send-code use case, the register use case and the
 * PostExecutionThread whose scheduler drives the countdown. create only wraps the providers in a
 * new factory, and nothing is built until get is called.
 */
package com.obvonia.ownertv.mine.register;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.usecase.item.RegisterUseCase;
import com.obvonia.domain.usecase.item.RequestVerificationCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
    private final Provider<RequestVerificationCodeUseCase> sendCodeProvider;
    private final Provider<RegisterUseCase> registerProvider;
    private final Provider<PostExecutionThread> schedulersProvider;

    public RegisterPresenterImpl_Factory(Provider<RequestVerificationCodeUseCase> sendCodeProvider, Provider<RegisterUseCase> registerProvider,
                                         Provider<PostExecutionThread> schedulersProvider) {
        this.sendCodeProvider = sendCodeProvider;
        this.registerProvider = registerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public RegisterPresenterImpl get() {
        // No instance is cached here, so every get() returns a separate presenter with its own use
        // cases.
        return new RegisterPresenterImpl(sendCodeProvider.get(), registerProvider.get(), schedulersProvider.get());
    }

    public static Factory<RegisterPresenterImpl> create(Provider<RequestVerificationCodeUseCase> sendCodeProvider, Provider<RegisterUseCase> registerProvider,
                                                        Provider<PostExecutionThread> schedulersProvider) {
        return new RegisterPresenterImpl_Factory(sendCodeProvider, registerProvider, schedulersProvider);
    }
}
