package com.obvonia.ownertv.mine.register;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.usecase.item.CreateEntryUseCase;
import com.obvonia.domain.usecase.item.ShareItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
    private final Provider<ShareItemUseCase> sendCodeProvider;
    private final Provider<CreateEntryUseCase> registerProvider;
    private final Provider<PostExecutionThread> schedulersProvider;

    public RegisterPresenterImpl_Factory(Provider<ShareItemUseCase> sendCodeProvider, Provider<CreateEntryUseCase> registerProvider,
                                         Provider<PostExecutionThread> schedulersProvider) {
        this.sendCodeProvider = sendCodeProvider;
        this.registerProvider = registerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public RegisterPresenterImpl get() {
        return new RegisterPresenterImpl(sendCodeProvider.get(), registerProvider.get(), schedulersProvider.get());
    }

    public static Factory<RegisterPresenterImpl> create(Provider<ShareItemUseCase> sendCodeProvider, Provider<CreateEntryUseCase> registerProvider,
                                                        Provider<PostExecutionThread> schedulersProvider) {
        return new RegisterPresenterImpl_Factory(sendCodeProvider, registerProvider, schedulersProvider);
    }
}
