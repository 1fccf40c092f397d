/*
 * Turns every response into an ActionBean that holds its state and posts it, so listeners get true
 * on success and false on failure.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;
import com.obvonia.lib_data.status.ActionBean;

import org.greenrobot.eventbus.EventBus;

final class PostBoolResultCallback implements ResponseParser.ResponseCallback {
    private static final PostBoolResultCallback INSTANCE = new PostBoolResultCallback();

    private PostBoolResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        // Both branches post; only the flag differs, and nothing from the body or message is kept.
        if (baseResponse.isState()) {
            ActionBean response = new ActionBean(true);
            EventBus.getDefault().post(response);
        } else {
            ActionBean response = new ActionBean(false);
            EventBus.getDefault().post(response);
        }
    }
}
