/*
 * Supplies RegisterUseCase instances to Dagger. The constructor stores one member injector and
 * three providers. newInstance asks each provider for a value, passes the API, thread executor and
 * post-execution thread to the RegisterUseCase constructor in that order, then runs member
 * injection on the result. get delegates to newInstance, and create is a static shorthand for the
 * constructor.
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
 * Dagger factory that constructs a new RegisterUseCase each time get() is called, with member
 * injection applied afterwards.
 */
public final class RegisterUseCaseFactory implements Factory {
  /**
   * Runs on each new instance only after construction has finished.
   */
  private final MembersInjector<RegisterUseCase> membersInjector;

  /**
   * Each newInstance call makes one get() on this provider and on the two below, so every instance
   * costs three provider lookups.
   */
  private final Provider<AuthApi> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterUseCaseFactory(
      MembersInjector<RegisterUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check the providers only when assertions are enabled. Otherwise a null
    // provider fails later, inside newInstance.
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
    // There is no caching, so callers never share an instance through this factory.
    return newInstance();
  }

  /**
   * Builds the same factory as the constructor and returns it as Factory<RegisterUseCase>, with
   * all four arguments stored as given.
   */
  public static Factory<RegisterUseCase> create(
      MembersInjector<RegisterUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public RegisterUseCase newInstance() {
    // The object is built from one get() on each provider and then member-injected. Anything
    // injected is therefore unset while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegisterUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }
}
