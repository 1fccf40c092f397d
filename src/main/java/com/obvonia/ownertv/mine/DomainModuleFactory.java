package com.obvonia.ownertv.mine;

import javax.inject.Provider;

import com.obvonia.domain.api.social.GroupApi;
import com.obvonia.lib_data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModuleFactory implements Factory<GroupApi> {
  private final Provider<AccountRepository> provider;

  public DomainModuleFactory(Provider<AccountRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public GroupApi get() {
    return provide();
  }

  public GroupApi provide() {
    return Preconditions.checkNotNull(
        DomainModule.provideRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupApi> create(Provider<AccountRepository> provider) {
    return new DomainModuleFactory(provider);
  }
}
