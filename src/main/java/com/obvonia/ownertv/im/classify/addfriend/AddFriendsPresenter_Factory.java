/*
 * Dagger factory shared as one INSTANCE; each get() builds a new AddFriendsPresenter with the
 * no-argument constructor.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import dagger.internal.Factory;

public final class AddFriendsPresenter_Factory implements Factory<AddFriendsPresenter> {
  private static final AddFriendsPresenter_Factory INSTANCE = new AddFriendsPresenter_Factory();

  @Override
  public AddFriendsPresenter get() {
    return new AddFriendsPresenter();
  }

  public static Factory<AddFriendsPresenter> create() {
    return INSTANCE;
  }
}
