package com.obvonia.domain.usecase.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.PublishApi;

/**
 * Dagger factory that builds a PublishTagUseCase from providers and then runs member injection on
 * it.
 */
public final class PublishTagUseCaseFactory implements Factory<PublishTagUseCase> {
    private final MembersInjector<PublishTagUseCase> membersInjector;

    private final Provider<PublishApi> repositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionProvider;

    public PublishTagUseCaseFactory(
            MembersInjector<PublishTagUseCase> membersInjector,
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
    public PublishTagUseCase get() {
        return newInstance();
    }

    public static Factory<PublishTagUseCase> create(
            MembersInjector<PublishTagUseCase> membersInjector,
            Provider<PublishApi> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionProvider) {
        return new PublishTagUseCaseFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionProvider);
    }

    /**
     * The constructor runs first with fresh provider values, then members are injected into the
     * finished object.
     */
    public PublishTagUseCase newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new PublishTagUseCase(
                        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionProvider.get()));
    }
}
