package com.obvonia.ownertv.im.classify.contacts;

import com.obvonia.domain.api.zone.WalletApi;
import com.obvonia.lib_data.repository.UserRepository;

public class ContactsModule {

    /**
     * UserRepository is handed back as the WalletApi, so the repository must implement that
     * interface.
     */
    public static WalletApi provideDataRepository(UserRepository dataRepository) {
        return dataRepository;
    }


}
