package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.GroupApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that yields a separate RemovePairUseCase per get(), built through the constructor
 * and then member-injected.
 */
public final class RemovePairUseCaseFactory implements Factory {
  private final MembersInjector<RemovePairUseCase> membersInjector;

  private final Provider<GroupApi> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RemovePairUseCaseFactory(
      MembersInjector<RemovePairUseCase> membersInjector,
      Provider<GroupApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Enforced only when assertions are enabled. With them disabled, a null provider is accepted
    // here and fails when newInstance runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // Each call creates a new object, because newInstance never reuses a previous one.
    return newInstance();
  }

  public static Factory<RemovePairUseCase> create(
      MembersInjector<RemovePairUseCase> membersInjector,
      Provider<GroupApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RemovePairUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public RemovePairUseCase newInstance() {
    // Providers are consulted once per instance. Member injection follows construction, so
    // injected members stay unset during the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RemovePairUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }
}
