/*
 * Stateless singleton used by UserRepository.deleteGroup. UserRepository.postSuccessEvent posts
 * ToggleBean(true) only when the state is true; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostSuccessEventCallback implements ResponseParser.ResponseCallback {
    private static final PostSuccessEventCallback INSTANCE = new PostSuccessEventCallback();

    private PostSuccessEventCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postSuccessEvent(response);
    }
}
