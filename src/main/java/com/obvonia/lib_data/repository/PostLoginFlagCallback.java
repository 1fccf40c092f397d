/*
 * On success this posts the Boolean true itself; on failure it posts a TokenHolder built from the
 * response message, so listeners subscribe to Boolean and TokenHolder separately.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PostLoginFlagCallback implements ResponseParser.ResponseCallback {
    private static final PostLoginFlagCallback INSTANCE = new PostLoginFlagCallback();

    private PostLoginFlagCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // Autoboxed to Boolean.TRUE, so any Boolean subscriber receives it, whichever request
            // it came from.
            EventBus.getDefault().post(true);
        } else {
            TokenHolder response = new TokenHolder(baseResponse.getMessage());
            EventBus.getDefault().post(response);
        }
    }
}
