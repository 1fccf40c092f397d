/*
 * Builds the address injection graph from an AppComponent. The builder requires that component.
 * initialize wraps the component's router getter in a provider that rejects null, then combines it
 * with the presenter factory into one members injector. Every inject call reuses that injector.
 */
package com.obvonia.ownertv.mine.info.address;

import com.obvonia.ownertv.application.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAddressComponent implements AddressComponent {
  private Provider<com.alibaba.android.arouter.launcher.ARouter> routerProvider;

  private MembersInjector<AddressListActivity> injector;

  private DaggerAddressComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The app component is read from the builder when this component is built, so later builder
    // changes do not reach this provider.
    this.routerProvider = new Factory<com.alibaba.android.arouter.launcher.ARouter>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public com.alibaba.android.arouter.launcher.ARouter get() {
        return Preconditions.checkNotNull(
            appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.injector = AddressListActivityMembersInjector.create(routerProvider, AddressPresenterFactory.create());
  }

  @Override
  public void inject(AddressListActivity activity) {  
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;  
    private Builder() {
    }

    public AddressComponent build() {  
      // Fails fast when setAppComponent was never called, and the message names the missing
      // component type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {  
      // Null is rejected here, so the check in build only catches the case where this setter was
      // skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
