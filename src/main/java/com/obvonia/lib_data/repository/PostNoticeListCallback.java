/*
 * Stateless singleton used by UserRepository.getFriendShips. UserRepository.postNoticeList wraps a
 * successful body list in a UserListEntity and posts it; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostNoticeListCallback implements ResponseParser.ResponseCallback {
    private static final PostNoticeListCallback INSTANCE = new PostNoticeListCallback();

    private PostNoticeListCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.postNoticeList(response);
    }
}
