package com.obvonia.domain.usecase.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.PublishApi;

/**
 * Dagger factory that builds a PublishPostUseCase from providers and then runs member injection on
 * it.
 */
public final class PublishPostUseCaseFactory implements Factory<PublishPostUseCase> {
    private final MembersInjector<PublishPostUseCase> membersInjector;

    private final Provider<PublishApi> repositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionProvider;

    public PublishPostUseCaseFactory(
            MembersInjector<PublishPostUseCase> membersInjector,
            Provider<PublishApi> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionProvider) {
        // These asserts act only when assertions are enabled; otherwise null providers pass
        // through and fail later in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionProvider != null;
        this.postExecutionProvider = postExecutionProvider;
    }

    @Override
    public PublishPostUseCase get() {
        return newInstance();
    }

    public static Factory<PublishPostUseCase> create(
            MembersInjector<PublishPostUseCase> membersInjector,
            Provider<PublishApi> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionProvider) {
        return new PublishPostUseCaseFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionProvider);
    }

    /**
     * The constructor runs first with fresh provider values, then members are injected into the
     * finished object.
     */
    public PublishPostUseCase newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new PublishPostUseCase(
                        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionProvider.get()));
    }
}
