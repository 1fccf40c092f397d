/*
 * Stateless singleton used by UserRepository.getUserInfoWithFriendShip.
 * UserRepository.postUserInfo posts the body as a UserInfoEntity only on success; a failure posts
 * nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostUserInfoCallback implements ResponseParser.ResponseCallback {
    private static final PostUserInfoCallback INSTANCE = new PostUserInfoCallback();

    private PostUserInfoCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postUserInfo(response);
    }
}
