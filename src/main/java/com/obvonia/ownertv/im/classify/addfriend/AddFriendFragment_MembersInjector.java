/*
 * Dagger members injector that sets AddFriendFragment.mPresenter from a Provider. The component
 * calls injectMembers, and the static injectMPresenter does the same assignment for a caller that
 * holds its own provider.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddFriendFragment_MembersInjector implements MembersInjector<AddFriendFragment> {
  private final Provider<AddFriendsPresenter> mPresenterProvider;

  public AddFriendFragment_MembersInjector(
      Provider<AddFriendsPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider fails later,
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    // A null fragment throws NullPointerException before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AddFriendFragment> create(
      Provider<AddFriendsPresenter> mPresenterProvider) {
    return new AddFriendFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      AddFriendFragment instance, Provider<AddFriendsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
