/*
 * Dagger members injector for the address list. Each injectMembers call first passes the router
 * provider to the base-activity injector, then sets the activity's presenter field from the
 * presenter provider.
 */
package com.obvonia.ownertv.mine.info.address;

import com.obvonia.ownertv.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressListActivityMembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<com.alibaba.android.arouter.launcher.ARouter> contextProvider;
  private final Provider<AddressPresenter> presenterProvider;

  public AddressListActivityMembersInjector(
      Provider<com.alibaba.android.arouter.launcher.ARouter> contextProvider, Provider<AddressPresenter> presenterProvider) {  
    // These asserts only take effect when Java assertions are enabled at runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<com.alibaba.android.arouter.launcher.ARouter> contextProvider, Provider<AddressPresenter> presenterProvider) {  
      return new AddressListActivityMembersInjector(contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectARouter(instance, contextProvider);
    // One presenter is fetched per injection. With the factory the component wires in, each fetch
    // creates a new instance.
    instance.presenter = presenterProvider.get();
  }
}
