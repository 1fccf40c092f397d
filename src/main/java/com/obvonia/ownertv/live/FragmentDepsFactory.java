/*
 * A Dagger factory that builds a new FragmentDeps from the provided Context on each get() and runs
 * its members injector on it before returning it.
 */
package com.obvonia.ownertv.live;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the live tab's column page factory from the application context.
 */
public final class FragmentDepsFactory implements Factory<FragmentDeps> {
  private final MembersInjector<FragmentDeps> membersInjector;
  private final Provider<Context> contextProvider;

  public FragmentDepsFactory(MembersInjector<FragmentDeps> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<FragmentDeps> create(MembersInjector<FragmentDeps> membersInjector, Provider<Context> contextProvider) {
    return new FragmentDepsFactory(membersInjector, contextProvider);
  }

  @Override
  public FragmentDeps get() {
    // The instance is handed out only after its injectable members are set, so the caller never
    // sees it half-built.
    return MembersInjectors.injectMembers(membersInjector, new FragmentDeps(contextProvider.get()));
  }
}
