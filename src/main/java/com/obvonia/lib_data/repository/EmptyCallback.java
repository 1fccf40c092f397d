/*
 * Shared stateless callback whose onResult checks the response state but takes no action in either
 * branch, so responses passed to it produce no event.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class EmptyCallback implements ResponseParser.ResponseCallback {

    private static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        if (response.isState()) {
        } else {
        }
    }
}
