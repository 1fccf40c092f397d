/*
 * Posts the raw response body with no cast on success, so the event type is whatever class the
 * parser produced; failures post nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PostUserCallback implements ResponseParser.ResponseCallback {
    private static final PostUserCallback INSTANCE = new PostUserCallback();

    private PostUserCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // Subscribers receive this only if they match the body's runtime class.
            EventBus.getDefault().post(baseResponse.getBody());
        }
    }
}
