/*
 * Creates GetClassListUseCase objects for dependency injection. create or the constructor keeps a
 * members injector and three providers. Each get calls newInstance, which takes a
 * ClassifyRequestApi, a ThreadExecutor and a PostExecutionThread from those providers, builds the
 * use case and then injects its members. There is no caching, so every get returns a new use case,
 * and the factory holds only its four final references.
 */
package com.obvonia.domain.usecase.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.ClassifyRequestApi;

/**
 * Dagger factory that builds a GetClassListUseCase from providers and then runs member injection on
 * it.
 */
public final class GetClassListUseCaseFactory implements Factory<GetClassListUseCase> {
    /**
     * Applied to each new use case after its constructor returns.
     */
    private final MembersInjector<GetClassListUseCase> membersInjector;

    /**
     * Queried anew on every newInstance call for the first constructor argument.
     */
    private final Provider<ClassifyRequestApi> repositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Provides the third constructor argument, the thread that results are delivered on.
     */
    private final Provider<PostExecutionThread> postExecutionProvider;

    public GetClassListUseCaseFactory(
            MembersInjector<GetClassListUseCase> membersInjector,
            Provider<ClassifyRequestApi> repositoryProvider,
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

    /**
     * Not scoped: each call builds another object.
     */
    @Override
    public GetClassListUseCase get() {
        return newInstance();
    }

    /**
     * Just wraps its arguments; this is the same as calling the constructor.
     */
    public static Factory<GetClassListUseCase> create(
            MembersInjector<GetClassListUseCase> membersInjector,
            Provider<ClassifyRequestApi> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionProvider) {
        return new GetClassListUseCaseFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionProvider);
    }

    /**
     * The constructor runs first with fresh provider values, then members are injected into the
     * finished object.
     */
    public GetClassListUseCase newInstance() {
        // Java evaluates the three provider calls left to right before the constructor runs. If
        // one of them throws, no use case is built and no injection runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GetClassListUseCase(
                        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionProvider.get()));
    }
}
