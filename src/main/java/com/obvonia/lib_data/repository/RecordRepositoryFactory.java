/*
 * Supplies RecordRepository instances for dependency injection. Each get call builds a new
 * repository from the ApiClient the provider returns at that moment, and nothing is cached.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.network.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory for {@link RecordRepository} instances.
 */
public final class RecordRepositoryFactory implements Factory<RecordRepository> {
  private final Provider<ApiClient> appProvider;

  public RecordRepositoryFactory(Provider<ApiClient> appProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails at
    // the first get.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static Factory<RecordRepository> create(Provider<ApiClient> appProvider) {
    return new RecordRepositoryFactory(appProvider);
  }

  /** Simple delegate to the constructor call. */
  public RecordRepository createRecordRepository() {
    // Calls the provider on every build, so each repository gets whatever ApiClient it supplies
    // then.
    return new RecordRepository(appProvider.get());
  }

  @Override
  public RecordRepository get() {
    return createRecordRepository();
  }
}
