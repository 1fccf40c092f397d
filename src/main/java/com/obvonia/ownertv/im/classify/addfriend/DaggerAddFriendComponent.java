/*
 * Dagger component that injects AddFriendFragment. initialize wires a members injector to the
 * presenter factory, and inject then fills the fragment's mPresenter with a new
 * AddFriendsPresenter. Instances come only from Builder, whose build requires an AppComponent to
 * be set.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import com.obvonia.ownertv.application.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAddFriendComponent implements AddFriendComponent {
  private MembersInjector<AddFriendFragment>
      addFriendFragmentMembersInjector;

  private DaggerAddFriendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is unscoped, so every inject call creates a fresh presenter rather than sharing
    // one.
    this.addFriendFragmentMembersInjector =
        AddFriendFragment_MembersInjector.create(AddFriendsPresenter_Factory.create());
  }


  @Override
  public void inject(AddFriendFragment fragment) {
    addFriendFragmentMembersInjector.injectMembers(fragment);
  }


  public static final class Builder {
    private AppComponent applicationComponent;

    private Builder() {}

    @Deprecated
    public Builder addFriendsModule(AddFriendsModule addFriendsModule) {
      Preconditions.checkNotNull(addFriendsModule);
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AddFriendComponent build() {
      // Fails fast with IllegalStateException naming AppComponent when applicationComponent was
      // never set.
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddFriendComponent(this);
    }
  }
}
