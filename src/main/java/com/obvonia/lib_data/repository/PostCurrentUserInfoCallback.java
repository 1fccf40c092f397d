/*
 * Stateless singleton used by UserRepository.getUserInfo. The body travels on EventBus as a
 * UserInfoEntity, and a failed response produces no event at all.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/** 成功则发送当前的用户信息 */
final class PostCurrentUserInfoCallback implements ResponseParser.ResponseCallback {
    private static final PostCurrentUserInfoCallback INSTANCE = new PostCurrentUserInfoCallback();

    private PostCurrentUserInfoCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postCurrentUserInfo(response);
    }
}
