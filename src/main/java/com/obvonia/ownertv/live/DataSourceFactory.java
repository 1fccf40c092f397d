/*
 * A Dagger provider that takes a RecordRepository from its provider on each get() and passes it
 * through LiveModule.provideDataSource as a ClassifyRequestApi.
 */
package com.obvonia.ownertv.live;

import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.lib_data.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClassifyRequestApi from a RecordRepository provider.
 */
public final class DataSourceFactory implements Factory<ClassifyRequestApi> {
  private final Provider<RecordRepository> dataProvider;

  public DataSourceFactory(Provider<RecordRepository> dataProvider) {
    // This assert runs only when assertions are enabled; otherwise a null provider goes unnoticed
    // here.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ClassifyRequestApi> create(Provider<RecordRepository> dataProvider) {
    return new DataSourceFactory(dataProvider);
  }

  @Override
  public ClassifyRequestApi get() {
    // A null result fails at this point with the message shown, instead of reaching the class that
    // receives it.
    return Preconditions.checkNotNull(
        LiveModule.provideDataSource(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
