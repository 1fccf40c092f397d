package com.obvonia.ownertv.mine;

import com.obvonia.domain.api.social.GroupApi;
import com.obvonia.lib_data.repository.AccountRepository;

public class DomainModule {

    public static GroupApi provideRepository(AccountRepository userRepository) {
        return userRepository;
    }
}
