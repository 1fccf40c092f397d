/*
 * Dagger factory that builds a new ContactsPresenter on every get(). It draws the use case and the
 * AppComponent from their providers at that moment, so presenters are never shared between
 * injections.
 */
package com.obvonia.ownertv.im.classify.contacts;

import com.obvonia.domain.b.profile.GetMyFriendsByPageUseCase;
import com.obvonia.ownertv.application.AppComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
    private final Provider<GetMyFriendsByPageUseCase> getMyFriendListProvider;
    private final Provider<AppComponent> componentProvider;

    public ContactsPresenter_Factory(
            Provider<GetMyFriendsByPageUseCase> getMyFriendListProvider,
            Provider<AppComponent> componentProvider) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null provider
        // surfaces later as a NullPointerException inside get().
        assert getMyFriendListProvider != null;
        this.getMyFriendListProvider = getMyFriendListProvider;
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    @Override
    public ContactsPresenter get() {
        return new ContactsPresenter(getMyFriendListProvider.get(), componentProvider.get());
    }

    /**
     * Static entry point used by DaggerContactsComponent to build this factory from its providers.
     */
    public static Factory<ContactsPresenter> create(
            Provider<GetMyFriendsByPageUseCase> getMyFriendListProvider,
            Provider<AppComponent> componentProvider) {
        return new ContactsPresenter_Factory(getMyFriendListProvider, componentProvider);
    }
}
