/*
 * Builds VerifyPhoneUseCase objects for dependency injection. create or the constructor stores a
 * members injector and three providers, and get hands off to newInstance. newInstance pulls an
 * AuthApi, a ThreadExecutor and a PostExecutionThread, builds the use case from them and then runs
 * member injection on it. The factory keeps only these four final references and no other state.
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
 * Dagger factory that builds a fresh VerifyPhoneUseCase on every get(), without caching, then applies
 * member injection.
 */
public final class VerifyPhoneUseCaseFactory implements Factory {
  /**
   * Applied in newInstance to every use case after its constructor returns, never before.
   */
  private final MembersInjector<VerifyPhoneUseCase> membersInjector;

  /**
   * Asked once per newInstance call for the first constructor argument. Whether two use cases
   * share one AuthApi depends on how this provider is bound.
   */
  private final Provider<AuthApi> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VerifyPhoneUseCaseFactory(
      MembersInjector<VerifyPhoneUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when assertions are enabled. With them off, a null provider is stored
    // and surfaces later, when newInstance calls get() on it.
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
    // Delegates to newInstance, so each request yields a separate instance rather than a shared
    // one.
    return newInstance();
  }

  /**
   * Only wraps its arguments in a new factory. It adds no caching and no checks beyond the
   * constructor's asserts.
   */
  public static Factory<VerifyPhoneUseCase> create(
      MembersInjector<VerifyPhoneUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VerifyPhoneUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Each provider is queried once per call. The constructor runs first and member injection
   * second, so injected members are not yet set while the constructor runs.
   */
  public VerifyPhoneUseCase newInstance() {
    // The three providers are evaluated left to right before the constructor runs. If any of them
    // throws, no object is built and injection never happens.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VerifyPhoneUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }
}
