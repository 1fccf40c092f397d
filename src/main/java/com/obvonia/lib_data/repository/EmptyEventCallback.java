/*
 * Shared stateless callback that posts a new EmptyEntity on the default EventBus when a response
 * succeeds; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.EmptyEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class EmptyEventCallback implements ResponseParser.ResponseCallback {

    private static final EmptyEventCallback INSTANCE = new EmptyEventCallback();

    private EmptyEventCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        if (response.isState()) {
            // A fresh instance is posted each time and carries no data from the response body.
            EventBus.getDefault().post(new EmptyEntity());
        }
    }
}
