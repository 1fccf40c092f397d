/*
 * Stateless singleton used by UserRepository.addVisitor. It hands each response to
 * UserRepository.handleNoOp, which has no effect, so only the Observable reports the outcome.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class NoOpCallback implements ResponseParser.ResponseCallback {
    private static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        UserRepository.handleNoOp(response);
    }
}
