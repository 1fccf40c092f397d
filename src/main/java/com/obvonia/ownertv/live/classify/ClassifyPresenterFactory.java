/*
 * Dagger factory that builds a new ClassifyPresenter on every get(), each with a
 * GetCCListByPageUseCase taken from the provider, so presenters are not shared between calls.
 */
package com.obvonia.ownertv.live.classify;

import com.obvonia.domain.usecase.publish.GetCCListByPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyPresenterFactory implements Factory<ClassifyPresenter> {
    private final Provider<GetCCListByPageUseCase> repositoryProvider;

    public ClassifyPresenterFactory(Provider<GetCCListByPageUseCase> repositoryProvider) {
        // Checked only when assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<ClassifyPresenter> create(Provider<GetCCListByPageUseCase> repositoryProvider) {
        return new ClassifyPresenterFactory(repositoryProvider);
    }

    @Override
    public ClassifyPresenter get() {
        return new ClassifyPresenter(repositoryProvider.get());
    }
}
