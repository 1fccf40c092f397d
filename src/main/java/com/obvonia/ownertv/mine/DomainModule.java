/*
 * Exposes the account repository as the AuthApi that the use cases depend on.
 */
package com.obvonia.ownertv.mine;

import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.lib_data.repository.AccountRepository;

public class DomainModule {

    public static AuthApi provideRepository(AccountRepository userRepository) {
        return userRepository;
    }
}
