/*
 * Sets a ContactsFragment's presenter from a Provider. Either injectMembers or the static
 * injectMPresenter takes one instance from the provider on each call and assigns it to the
 * fragment's package-private mPresenter field. injectMembers refuses a null fragment, and the
 * constructor asserts the provider is non-null when assertions are enabled.
 */
package com.obvonia.ownertv.im.classify.contacts;

import dagger.MembersInjector;
import javax.inject.Provider;

public  final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsPresenter> mPresenterProvider;

  public ContactsFragment_MembersInjector(Provider<ContactsPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsPresenter> mPresenterProvider) {
    return new ContactsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from the provider; whether that is a fresh presenter depends on
    // the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ContactsFragment instance, Provider<ContactsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
