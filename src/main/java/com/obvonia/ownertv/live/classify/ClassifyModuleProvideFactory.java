/*
 * Dagger factory that turns a RecordRepository provider into the ClassifyRequestApi binding by
 * passing each repository through ClassifyModule.provideRepository.
 */
package com.obvonia.ownertv.live.classify;

import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.lib_data.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClassifyRequestApi from a RecordRepository provider.
 */
public final class ClassifyModuleProvideFactory implements Factory<ClassifyRequestApi> {
  private final Provider<RecordRepository> dataProvider;

  public ClassifyModuleProvideFactory(Provider<RecordRepository> dataProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // get().
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ClassifyRequestApi> create(Provider<RecordRepository> dataProvider) {
    return new ClassifyModuleProvideFactory(dataProvider);
  }

  @Override
  public ClassifyRequestApi get() {
    // Nothing is cached: each call asks the provider again, and a null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        ClassifyModule.provideRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
