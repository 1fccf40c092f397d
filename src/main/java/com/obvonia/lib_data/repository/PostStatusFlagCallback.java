/*
 * Stateless singleton used by UserRepository.disposeFriendShip. UserRepository.postStatusFlag
 * posts a ToggleBean carrying the response state, so subscribers receive true or false.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostStatusFlagCallback implements ResponseParser.ResponseCallback {
    private static final PostStatusFlagCallback INSTANCE = new PostStatusFlagCallback();

    private PostStatusFlagCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postStatusFlag(response);
    }
}
