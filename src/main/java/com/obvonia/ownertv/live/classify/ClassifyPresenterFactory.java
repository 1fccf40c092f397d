package com.obvonia.ownertv.live.classify;

import com.obvonia.domain.usecase.publish.PublishPostUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ClassifyPresenter on every get(); instances are not cached.
 */
public final class ClassifyPresenterFactory implements Factory<ClassifyPresenter> {
    private final Provider<PublishPostUseCase> repositoryProvider;

    public ClassifyPresenterFactory(Provider<PublishPostUseCase> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<ClassifyPresenter> create(Provider<PublishPostUseCase> repositoryProvider) {
        return new ClassifyPresenterFactory(repositoryProvider);
    }

    @Override
    public ClassifyPresenter get() {
        return new ClassifyPresenter(repositoryProvider.get());
    }
}
