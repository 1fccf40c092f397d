/*
 * Shared stateless callback that posts the response's success flag, autoboxed to a Boolean, on the
 * default EventBus after both success and failure.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class BooleanPostCallback implements ResponseParser.ResponseCallback {

    private static final BooleanPostCallback INSTANCE = new BooleanPostCallback();

    private BooleanPostCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        // Subscribers for Boolean receive true when the state succeeded and false otherwise.
        EventBus.getDefault().post(response.isState());
    }
}
