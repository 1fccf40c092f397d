/*
 * Dagger factory kept as one shared static instance. The factory object is reused, but every get
 * call builds a new AddressPresenter.
 */
package com.obvonia.ownertv.mine.info.address;

import dagger.internal.Factory;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private static final AddressPresenterFactory instance = new AddressPresenterFactory();

  @Override
  public AddressPresenter get() {
    return newPresenter();
  }

  public static Factory<AddressPresenter> create() {
    return instance;
  }

  public AddressPresenter newPresenter() {
    return new AddressPresenter();
  }
}
