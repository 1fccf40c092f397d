/*
 * Shared stateless callback that branches on the response state, but both branches are empty, so
 * no result passed to it posts an event or changes any state.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class IdleResultCallback implements ResponseParser.ResponseCallback {

    private static final IdleResultCallback INSTANCE = new IdleResultCallback();

    private IdleResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        if (response.isState()) {

        } else {
            //失败

        }
    }
}
