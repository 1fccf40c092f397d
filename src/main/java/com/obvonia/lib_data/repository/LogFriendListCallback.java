/*
 * Stateless singleton used by UserRepository.getMyZoneEssays. It hands every response, success or
 * failure, to UserRepository.logFriendList, which only writes the state to the error log.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class LogFriendListCallback implements ResponseParser.ResponseCallback {
    private static final LogFriendListCallback INSTANCE = new LogFriendListCallback();

    private LogFriendListCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.logFriendList(response);
    }
}
