package com.obvonia.ownertv.live;

import com.obvonia.domain.api.content.PublishApi;
import com.obvonia.lib_data.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PublishApi from a RecordRepository provider.
 */
public final class DataSourceFactory implements Factory<PublishApi> {
  private final Provider<RecordRepository> dataProvider;

  public DataSourceFactory(Provider<RecordRepository> dataProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<PublishApi> create(Provider<RecordRepository> dataProvider) {
    return new DataSourceFactory(dataProvider);
  }

  @Override
  public PublishApi get() {
    return Preconditions.checkNotNull(
        LiveModule.provideDataSource(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
