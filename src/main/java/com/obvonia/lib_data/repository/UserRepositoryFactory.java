/*
 * Supplies UserRepository instances for dependency injection, building a new one from the
 * provider's current ApiClient on every get call with no caching.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.network.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory for {@link UserRepository} instances.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<ApiClient> appProvider;

  public UserRepositoryFactory(Provider<ApiClient> appProvider) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null provider fails at
    // the first get.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static Factory<UserRepository> create(Provider<ApiClient> appProvider) {
    return new UserRepositoryFactory(appProvider);
  }

  /** Simple delegate to the constructor call. */
  public UserRepository createUserRepository() {
    // The provider is asked again on every build, so each instance gets whatever ApiClient it
    // returns at that time.
    return new UserRepository(appProvider.get());
  }

  @Override
  public UserRepository get() {
    return createUserRepository();
  }
}
