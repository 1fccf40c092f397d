/*
 * Dagger members injector that writes NormalClassifyFragment.presenter directly, so that field
 * must stay visible within the package.
 */
package com.obvonia.ownertv.live.classify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NormalClassifyFragmentMembersInjector implements MembersInjector<NormalClassifyFragment> {
  private final Provider<ClassifyPresenter> presenterProvider;

  public NormalClassifyFragmentMembersInjector(Provider<ClassifyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NormalClassifyFragment> create(
      Provider<ClassifyPresenter> presenterProvider) {
    return new NormalClassifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NormalClassifyFragment instance) {
    // A null fragment is rejected up front instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh value from the provider.
    instance.presenter = presenterProvider.get();
  }
}
