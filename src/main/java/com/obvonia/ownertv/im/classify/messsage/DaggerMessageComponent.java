/*
 * Dagger component for the message list. Its builder requires a non-null AppComponent and build
 * fails otherwise. The component keeps one members injector, which gives each MessageListFragment
 * it injects a presenter from MessagePresenter_Factory.
 */
package com.obvonia.ownertv.im.classify.messsage;

import com.obvonia.ownertv.application.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * The presenter comes from its stateless factory; the application component is only required.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;

  private DaggerMessageComponent(Builder builder) {
    // The injector is built once per component, and the stored AppComponent is never passed into
    // it.
    this.messageListFragmentMembersInjector =
        MessageListFragment_MembersInjector.create(MessagePresenter_Factory.create());
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageListFragment fragment) {
    messageListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private Builder() {}

    public Builder applicationComponent(AppComponent applicationComponent) {
      // A null argument fails here at once through checkNotNull, not later in build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MessageComponent build() {
      // This catches the case where applicationComponent was never called, so build cannot succeed
      // without it.
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }
  }
}
