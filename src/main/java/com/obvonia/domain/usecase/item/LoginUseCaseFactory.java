/*
 * Supplies LoginUseCase instances to Dagger. It holds one member injector and three providers, and
 * newInstance pulls the API, the thread executor and the post-execution thread from those
 * providers, constructs the use case, and then applies member injection. get simply delegates to
 * newInstance. The static create is a shorthand for the constructor, so either path gives a
 * factory with the same behaviour.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.AuthApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LoginUseCase on every get(), with no caching or scoping
 * here.
 */
public final class LoginUseCaseFactory implements Factory {
  /**
   * Applied to every new instance after the constructor returns.
   */
  private final MembersInjector<LoginUseCase> membersInjector;

  /**
   * Queried once per newInstance call. Whether it returns the same API each time depends on how
   * the provider is bound, not on this factory.
   */
  private final Provider<AuthApi> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginUseCaseFactory(
      MembersInjector<LoginUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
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

  /**
   * Returns the same object the constructor would build, typed as Factory<LoginUseCase>.
   */
  public static Factory<LoginUseCase> create(
      MembersInjector<LoginUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public LoginUseCase newInstance() {
    // The constructor receives one value from each provider. Member injection is then applied to
    // the finished object, so injected members are not available inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }
}
