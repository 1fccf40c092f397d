/*
 * Stateless singleton used by UserRepository.getGroupMembers. UserRepository.handleNoOpCheck does
 * nothing with the response, so the member page the server returns is discarded.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class NoOpCheckCallback implements ResponseParser.ResponseCallback {
    private static final NoOpCheckCallback INSTANCE = new NoOpCheckCallback();

    private NoOpCheckCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.handleNoOpCheck(response);
    }
}
