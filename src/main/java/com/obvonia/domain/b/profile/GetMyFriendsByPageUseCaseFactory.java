/*
 * Creates GetMyFriendsByPageUseCase objects for dependency injection. The constructor stores a
 * members injector and three providers. Each get call builds a new use case from fresh provider
 * values and then runs the injector on it. No instance is cached, so two get calls yield two
 * distinct use cases, and whether the repository or executors inside them are shared depends only
 * on what the providers return.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.zone.FriendGroupApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that creates GetMyFriendsByPageUseCase and injects its members.
 */
public final class GetMyFriendsByPageUseCaseFactory implements Factory<GetMyFriendsByPageUseCase> {
    /**
     * Injector applied after construction; it fills members the constructor does not set.
     */
    private final MembersInjector<GetMyFriendsByPageUseCase> membersInjector;
    /**
     * Asked for a value on every newInstance call, never at construction.
     */
    private final Provider<FriendGroupApi> repositoryProvider;
    /**
     * Its value becomes the new use case's thread executor, which the use case passes straight to
     * the base UseCase.
     */
    private final Provider<ThreadExecutor> threadProvider;
    private final Provider<PostExecutionThread> postThreadProvider;

    /**
     * Each assert checks one dependency before it is stored, but only when assertions are enabled;
     * otherwise a null is kept and fails later in newInstance.
     */
    public GetMyFriendsByPageUseCaseFactory(MembersInjector<GetMyFriendsByPageUseCase> membersInjector,
                        Provider<FriendGroupApi> repositoryProvider,
                        Provider<ThreadExecutor> threadProvider,
                        Provider<PostExecutionThread> postThreadProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
        assert postThreadProvider != null;
        this.postThreadProvider = postThreadProvider;
    }

    /**
     * Static entry point returning the factory as its interface type, so callers depend only on
     * Factory.
     */
    public static Factory<GetMyFriendsByPageUseCase> create(
            MembersInjector<GetMyFriendsByPageUseCase> membersInjector,
            Provider<FriendGroupApi> repositoryProvider,
            Provider<ThreadExecutor> threadProvider,
            Provider<PostExecutionThread> postThreadProvider) {
        return new GetMyFriendsByPageUseCaseFactory(
                membersInjector,
                repositoryProvider,
                threadProvider,
                postThreadProvider);
    }

    /**
     * Builds a fresh use case on every call; each provider is asked once per instance, in
     * repository, executor, post-thread order, and members are injected only after the constructor
     * has run.
     */
    public GetMyFriendsByPageUseCase newInstance() {
        // Constructor arguments are evaluated before injectMembers runs, so a provider that throws
        // leaves no half-built use case to inject.
        return MembersInjectors.injectMembers(
                membersInjector, new GetMyFriendsByPageUseCase(
                        repositoryProvider.get(), threadProvider.get(), postThreadProvider.get()));
    }

    /**
     * Provider contract method; because it delegates to newInstance, every injection site gets its
     * own use case.
     */
    @Override
    public GetMyFriendsByPageUseCase get() {
        return newInstance();
    }
}
