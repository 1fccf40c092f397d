/*
 * Stateless singleton used by UserRepository.getGroupsByPage. UserRepository.postGroupList wraps a
 * successful body list in a GroupListEntity and posts it; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostGroupListCallback implements ResponseParser.ResponseCallback {
    private static final PostGroupListCallback INSTANCE = new PostGroupListCallback();

    private PostGroupListCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postGroupList(response);
    }
}
