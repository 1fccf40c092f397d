package com.obvonia.ownertv.im.classify.contacts;

import com.obvonia.domain.api.zone.FriendGroupApi;
import com.obvonia.lib_data.repository.UserRepository;

public class ContactsModule {

    /**
     * UserRepository is handed back as the FriendGroupApi, so the repository must implement that
     * interface.
     */
    public static FriendGroupApi provideDataRepository(UserRepository dataRepository) {
        return dataRepository;
    }


}
