/*
 * Supplies RequestVerificationCodeUseCase instances to Dagger. It keeps one member injector and
 * three providers. newInstance draws the API, thread executor and post-execution thread from the
 * providers, passes them to the constructor in that order, then applies member injection and
 * returns the result. get only delegates to newInstance, and the static create is a shorthand for
 * the constructor, so instances come out the same whichever entry point a caller uses.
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
 * Dagger factory that creates a new RequestVerificationCodeUseCase on every get(), with member injection applied
 * after construction.
 */
public final class RequestVerificationCodeUseCaseFactory implements Factory {
  /**
   * Used once per newInstance call, after the new object exists.
   */
  private final MembersInjector<RequestVerificationCodeUseCase> membersInjector;

  /**
   * Asked once per new instance. Whether instances share an API is decided by this provider's
   * binding, not by the factory.
   */
  private final Provider<AuthApi> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RequestVerificationCodeUseCaseFactory(
      MembersInjector<RequestVerificationCodeUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Active only when assertions are enabled. Otherwise a null provider is stored and fails when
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
    // Nothing is cached, so every call returns a distinct instance.
    return newInstance();
  }

  /**
   * Returns the same kind of object the constructor builds, typed as
   * Factory<RequestVerificationCodeUseCase>, with the four arguments stored unchanged.
   */
  public static Factory<RequestVerificationCodeUseCase> create(
      MembersInjector<RequestVerificationCodeUseCase> membersInjector,
      Provider<AuthApi> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RequestVerificationCodeUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public RequestVerificationCodeUseCase newInstance() {
    // One get() per provider for each new instance. Member injection runs after the constructor,
    // so injected members are absent during construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RequestVerificationCodeUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }
}
