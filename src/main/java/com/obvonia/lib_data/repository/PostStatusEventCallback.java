/*
 * Stateless singleton used by UserRepository.deleteGroupMembers. UserRepository.handleStatusEvent
 * has no effect on either outcome, so callers see only completion or a ServerError.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostStatusEventCallback implements ResponseParser.ResponseCallback {
    private static final PostStatusEventCallback INSTANCE = new PostStatusEventCallback();

    private PostStatusEventCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.handleStatusEvent(response);
    }
}
