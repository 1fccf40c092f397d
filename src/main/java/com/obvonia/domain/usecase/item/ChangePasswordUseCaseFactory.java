/*
 * Builds ChangePasswordUseCase objects for Dagger. The constructor or the static create stores one
 * members injector and three providers. Each get() goes through newInstance, which pulls a
 * repository, a thread executor and a post-execution thread from the providers and constructs the
 * use case. It then runs member injection on the new object before returning it. Nothing is cached
 * between calls, so no two callers share a use case or its CompositeDisposable.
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
 * Dagger factory that yields a separate ChangePasswordUseCase per get(), built through the constructor
 * and then member-injected.
 */
public final class ChangePasswordUseCaseFactory implements Factory {
  /**
   * Receives each new use case after its constructor has run, and its result is what newInstance
   * returns.
   */
  private final MembersInjector<ChangePasswordUseCase> membersInjector;

  /**
   * Asked once per newInstance call; whether it hands back a shared or a fresh repository depends
   * on the provider.
   */
  private final Provider<AuthApi> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChangePasswordUseCaseFactory(
      MembersInjector<ChangePasswordUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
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

  /**
   * Builds the factory with the same four arguments the constructor takes and runs the same assert
   * checks.
   */
  public static Factory<ChangePasswordUseCase> create(
      MembersInjector<ChangePasswordUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChangePasswordUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Can also be called directly for a new, injected instance without going through get().
   */
  public ChangePasswordUseCase newInstance() {
    // Providers are consulted once per instance. Member injection follows construction, so
    // injected members stay unset during the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangePasswordUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }
}
