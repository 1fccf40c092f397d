package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;
import com.obvonia.lib_data.status.ToggleBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared stateless callback that turns each response into a ToggleBean holding its success flag
 * and posts it on the default EventBus. The two branches are identical, so subscribers get one
 * bean per response: true on success, false on failure.
 */
final class StatusPostCallback implements ResponseParser.ResponseCallback {

    private static final StatusPostCallback INSTANCE = new StatusPostCallback();

    private StatusPostCallback() {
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
