/*
 * Fills the two injected presenter fields of FriendCenterFragment from providers. injectMembers
 * rejects a null instance and then sets both fields, while each static helper sets only one. Every
 * assignment takes a fresh get() from its provider.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import com.obvonia.ownertv.mine.info.icon.PersonalIconPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendCenterFragment_MembersInjector implements MembersInjector<FriendCenterFragment> {
  private final Provider<FriendCenterPresenter> mPresenterProvider;

  private final Provider<PersonalIconPresenter> iconPresenterProvider;

  public FriendCenterFragment_MembersInjector(
      Provider<FriendCenterPresenter> mPresenterProvider,
      Provider<PersonalIconPresenter> iconPresenterProvider) {
    // Assertions only run when the runtime enables them, so a null provider may otherwise surface
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert iconPresenterProvider != null;
    this.iconPresenterProvider = iconPresenterProvider;
  }

  public static MembersInjector<FriendCenterFragment> create(
      Provider<FriendCenterPresenter> mPresenterProvider,
      Provider<PersonalIconPresenter> iconPresenterProvider) {
    return new FriendCenterFragment_MembersInjector(mPresenterProvider, iconPresenterProvider);
  }

  @Override
  public void injectMembers(FriendCenterFragment instance) {
    // Fails with a clear message instead of a bare exception at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.iconPresenter = iconPresenterProvider.get();
  }

  public static void injectMPresenter(
      FriendCenterFragment instance, Provider<FriendCenterPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectIconPresenter(
      FriendCenterFragment instance, Provider<PersonalIconPresenter> iconPresenterProvider) {
    instance.iconPresenter = iconPresenterProvider.get();
  }
}
