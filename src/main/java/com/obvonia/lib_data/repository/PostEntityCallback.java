/*
 * Stateless singleton used by UserRepository.addGroupMembers. UserRepository.handleEntity has no
 * effect on either outcome, so callers see only completion or a ServerError.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostEntityCallback implements ResponseParser.ResponseCallback {
    private static final PostEntityCallback INSTANCE = new PostEntityCallback();

    private PostEntityCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.handleEntity(response);
    }
}
