/*
 * Stateless singleton used by UserRepository.deleteFriend. UserRepository.handleNoOpStatus has no
 * effect on either outcome, so callers see only completion or a ServerError.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class NoOpStatusCallback implements ResponseParser.ResponseCallback {
    private static final NoOpStatusCallback INSTANCE = new NoOpStatusCallback();

    private NoOpStatusCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.handleNoOpStatus(response);
    }
}
