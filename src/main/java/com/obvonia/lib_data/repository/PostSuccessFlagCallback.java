/*
 * Stateless singleton used by UserRepository.quitGroupMembers. UserRepository.postSuccessFlag
 * posts ToggleBean(true) only when the state is true; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostSuccessFlagCallback implements ResponseParser.ResponseCallback {
    private static final PostSuccessFlagCallback INSTANCE = new PostSuccessFlagCallback();

    private PostSuccessFlagCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postSuccessFlag(response);
    }
}
