/*
 * Reports a successful request as a StateBean whose active flag comes from the response message;
 * failures post nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;
import com.obvonia.lib_data.status.StateBean;

import org.greenrobot.eventbus.EventBus;

final class PostFlagCallback implements ResponseParser.ResponseCallback {
    private static final PostFlagCallback INSTANCE = new PostFlagCallback();

    private PostFlagCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            StateBean response = new StateBean(true);
            // Boolean.valueOf ignores case, so "TRUE" gives true, while null or "yes" gives false.
            response.active = Boolean.valueOf(baseResponse.getMessage());
            EventBus.getDefault().post(response);
        }
    }
}
