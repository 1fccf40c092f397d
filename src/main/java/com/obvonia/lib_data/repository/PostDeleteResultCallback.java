/*
 * Signals a successful delete by posting ToggleBean(true); a failed response posts nothing, so a
 * failure cannot be seen through EventBus.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;
import com.obvonia.lib_data.status.ToggleBean;

import org.greenrobot.eventbus.EventBus;

final class PostDeleteResultCallback implements ResponseParser.ResponseCallback {
    private static final PostDeleteResultCallback INSTANCE = new PostDeleteResultCallback();

    private PostDeleteResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        // Only the state decides the outcome; the body and message are ignored.
        if (baseResponse.isState()) {
            ToggleBean response = new ToggleBean(true);
            EventBus.getDefault().post(response);
        }
    }
}
