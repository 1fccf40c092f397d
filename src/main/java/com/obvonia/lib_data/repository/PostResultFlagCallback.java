/*
 * Stateless singleton used by UserRepository.addFriendShip. UserRepository.postResultFlag posts a
 * ToggleBean carrying the response state, so subscribers receive true or false.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostResultFlagCallback implements ResponseParser.ResponseCallback {
    private static final PostResultFlagCallback INSTANCE = new PostResultFlagCallback();

    private PostResultFlagCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postResultFlag(response);
    }
}
