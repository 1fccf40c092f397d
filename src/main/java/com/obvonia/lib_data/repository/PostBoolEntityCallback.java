/*
 * Stateless singleton used by UserRepository.createGroup. UserRepository.postBoolEntity posts a
 * StateEntity holding the response state, so an event arrives on failure as well as on success.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostBoolEntityCallback implements ResponseParser.ResponseCallback {
    private static final PostBoolEntityCallback INSTANCE = new PostBoolEntityCallback();

    private PostBoolEntityCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postBoolEntity(response);
    }
}
