/*
 * A Dagger members injector that fills the package-private presenter, router and fragmentDeps
 * fields of a TabLiveFragment from three providers. TabLiveFragment triggers it in onCreate
 * through its component. As a result the fields are set before onCreateView reads fragmentDeps and
 * before onViewCreated uses the presenter.
 */
package com.obvonia.ownertv.live;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter, router and column page factory of a TabLiveFragment.
 */
public final class FragmentInjector implements MembersInjector<TabLiveFragment> {
  private final Provider<TabLivePresenter> presenterProvider;
  private final Provider<ARouter> routerProvider;
  private final Provider<FragmentDeps> fragmentDepsProvider;

  public FragmentInjector(Provider<TabLivePresenter> presenterProvider, Provider<ARouter> routerProvider,
                          Provider<FragmentDeps> fragmentDepsProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert fragmentDepsProvider != null;
    this.fragmentDepsProvider = fragmentDepsProvider;
  }

  public static MembersInjector<TabLiveFragment> create(Provider<TabLivePresenter> presenterProvider,
                                                        Provider<ARouter> routerProvider,
                                                        Provider<FragmentDeps> fragmentDepsProvider) {
    return new FragmentInjector(presenterProvider, routerProvider, fragmentDepsProvider);
  }

  @Override
  public void injectMembers(TabLiveFragment instance) {
    // A null fragment fails at once with a clear message, instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new object. TabLivePresenterFactory, for one, builds a new presenter
    // every time.
    instance.presenter = presenterProvider.get();
    instance.router = routerProvider.get();
    instance.fragmentDeps = fragmentDepsProvider.get();
  }
}
