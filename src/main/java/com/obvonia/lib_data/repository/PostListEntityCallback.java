/*
 * Stateless singleton used by UserRepository.getMyFriendsByPage. UserRepository.postListEntity
 * wraps a successful body list in a FollowListEntity and posts it; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostListEntityCallback implements ResponseParser.ResponseCallback {
    private static final PostListEntityCallback INSTANCE = new PostListEntityCallback();

    private PostListEntityCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postListEntity(response);
    }
}
