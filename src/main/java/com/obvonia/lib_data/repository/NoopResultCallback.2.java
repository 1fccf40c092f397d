/*
 * Shared stateless callback whose onResult is empty, so any response handed to it is dropped
 * without posting an event or changing state.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class NoopResultCallback implements ResponseParser.ResponseCallback {

    private static final NoopResultCallback INSTANCE = new NoopResultCallback();

    private NoopResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {

    }
}
