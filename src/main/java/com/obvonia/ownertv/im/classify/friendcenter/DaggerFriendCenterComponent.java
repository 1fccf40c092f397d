/*
 * Builds the object graph that fills a FriendCenterFragment's injected members from a parent
 * AppComponent. The Builder must be given an AppComponent before build(). build() then runs
 * initialize() once to chain the providers: a Context provider that asks the parent component, a
 * presenter factory fed by that provider, and a members injector that combines the presenter
 * provider with a personal-icon presenter factory. inject() passes each fragment to that injector,
 * so every call draws on providers wired at construction.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Context;

import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.mine.info.icon.PersonalIconPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendCenterComponent implements FriendCenterComponent {
  private Provider<Context> contextProvider;

  private Provider<FriendCenterPresenter> friendCenterPresenterProvider;

  private MembersInjector<FriendCenterFragment> friendCenterFragmentMembersInjector;

  private DaggerFriendCenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory captures the builder's AppComponent once, so later changes to the
    // builder do not affect this component. Each get() asks the parent for a context and fails
    // with the given message if it returns null.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter factory receives the provider rather than a Context, so the context is fetched
    // when a presenter is created, not here.
    this.friendCenterPresenterProvider = FriendCenterPresenter_Factory.create(contextProvider);

    this.friendCenterFragmentMembersInjector =
        FriendCenterFragment_MembersInjector.create(
            friendCenterPresenterProvider, PersonalIconPresenter_Factory.create());
  }

  @Override
  public void inject(FriendCenterFragment fragment) {
    friendCenterFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private Builder() {}

    public FriendCenterComponent build() {
      // Without the parent component build() stops here, because initialize() reads it
      // unconditionally.
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendCenterComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder friendCenterModule(FriendCenterModule friendCenterModule) {
      // The module is only checked for null and then dropped; returning the builder lets calls be
      // chained.
      Preconditions.checkNotNull(friendCenterModule);
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
