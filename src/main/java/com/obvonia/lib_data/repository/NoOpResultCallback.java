/*
 * Stateless singleton used by UserRepository.getGroupById. UserRepository.handleNoOpResult has no
 * effect on either outcome, so callers see only completion or a ServerError.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class NoOpResultCallback implements ResponseParser.ResponseCallback {
    private static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    private NoOpResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.handleNoOpResult(response);
    }
}
