/*
 * Shared stateless callback that posts a new ToggleBean built from the response's success flag on
 * the default EventBus for every response. Both branches build the bean the same way, so a success
 * posts a bean made with true and a failure posts one made with false.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;
import com.obvonia.lib_data.status.ToggleBean;

import org.greenrobot.eventbus.EventBus;

final class StatusEventCallback implements ResponseParser.ResponseCallback {

    private static final StatusEventCallback INSTANCE = new StatusEventCallback();

    private StatusEventCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        if (response.isState()) {
            ToggleBean bean = new ToggleBean(response.isState());
            EventBus.getDefault().post(bean);
        } else {
            ToggleBean bean = new ToggleBean(response.isState());
            EventBus.getDefault().post(bean);
        }
    }
}
