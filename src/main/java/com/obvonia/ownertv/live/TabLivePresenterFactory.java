/*
 * A Dagger factory that builds a new TabLivePresenter with a use case from its provider on every
 * get(). Each injected fragment therefore holds its own presenter and view reference.
 */
package com.obvonia.ownertv.live;

import com.obvonia.domain.usecase.publish.GetClassListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TabLivePresenter on every get().
 */
public final class TabLivePresenterFactory implements Factory<TabLivePresenter> {
  private final Provider<GetClassListUseCase> useCaseProvider;

  public TabLivePresenterFactory(Provider<GetClassListUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static Factory<TabLivePresenter> create(Provider<GetClassListUseCase> useCaseProvider) {
    return new TabLivePresenterFactory(useCaseProvider);
  }

  @Override
  public TabLivePresenter get() {
    return new TabLivePresenter(useCaseProvider.get());
  }
}
