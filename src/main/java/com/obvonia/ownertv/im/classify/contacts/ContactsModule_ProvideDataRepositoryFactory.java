/*
 * Adapts the static ContactsModule.provideDataRepository into a Dagger Factory. Each get() takes a
 * UserRepository from the injected provider and returns the FriendGroupApi the module builds from
 * it.
 */
package com.obvonia.ownertv.im.classify.contacts;

import com.obvonia.domain.api.zone.FriendGroupApi;
import com.obvonia.lib_data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideDataRepositoryFactory implements Factory<FriendGroupApi> {
    private final Provider<UserRepository> dataRepositoryProvider;

    public ContactsModule_ProvideDataRepositoryFactory(
            Provider<UserRepository> dataRepositoryProvider) {
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public FriendGroupApi get() {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, so callers never receive null.
        return
                Preconditions.checkNotNull(
                        ContactsModule.provideDataRepository(dataRepositoryProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * DaggerContactsComponent wraps the returned factory in DoubleCheck, so this conversion runs
     * once per component.
     */
    public static Factory<FriendGroupApi> create(
            Provider<UserRepository> dataRepositoryProvider) {
        return new ContactsModule_ProvideDataRepositoryFactory(dataRepositoryProvider);
    }
}
