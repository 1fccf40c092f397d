package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.GroupApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UpdatePairUseCase on every get(), with no caching or scoping
 * here.
 */
public final class UpdatePairUseCaseFactory implements Factory {
  private final MembersInjector<UpdatePairUseCase> membersInjector;

  private final Provider<GroupApi> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdatePairUseCaseFactory(
      MembersInjector<UpdatePairUseCase> membersInjector,
      Provider<GroupApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Enforced only when assertions are enabled. Otherwise a null provider goes unnoticed until
    // newInstance dereferences it.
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
    // Returns a new object on every call, because newInstance constructs one each time.
    return newInstance();
  }

  public static Factory<UpdatePairUseCase> create(
      MembersInjector<UpdatePairUseCase> membersInjector,
      Provider<GroupApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdatePairUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public UpdatePairUseCase newInstance() {
    // The constructor receives one value from each provider. Member injection is then applied to
    // the finished object, so injected members are not available inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UpdatePairUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }
}
