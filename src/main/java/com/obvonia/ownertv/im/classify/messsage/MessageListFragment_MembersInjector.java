/*
 * Dagger members injector that fills MessageListFragment.mPresenter from a
 * Provider<MessagePresenter>. The constructor or create stores the provider, and injectMembers
 * calls get() on it for each injection, so every fragment receives whatever that provider returns
 * at that moment. The static injectMPresenter performs the same assignment with a provider passed
 * in by the caller.
 */
package com.obvonia.ownertv.im.classify.messsage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageListFragment_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageListFragment> create(Provider<MessagePresenter> mPresenterProvider) {
      return new MessageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    // A null fragment fails at once with a NullPointerException and a clear message, before the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MessageListFragment instance, Provider<MessagePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
