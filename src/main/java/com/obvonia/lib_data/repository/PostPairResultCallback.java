/*
 * Posts an ActionBean for every response: the server's own bean, marked enabled, on success, or a
 * fresh ActionBean(false) on failure.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;
import com.obvonia.lib_data.status.ActionBean;

import org.greenrobot.eventbus.EventBus;

final class PostPairResultCallback implements ResponseParser.ResponseCallback {
    private static final PostPairResultCallback INSTANCE = new PostPairResultCallback();

    private PostPairResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // The server's ActionBean is posted after enabled is forced true, so its other fields
            // reach listeners as well; a body that is not an ActionBean throws ClassCastException.
            ActionBean response = (ActionBean) baseResponse.getBody();
            response.enabled = true;
            EventBus.getDefault().post(response);
        } else {
            // Nothing from the failed response is kept; the listener gets only the false flag.
            ActionBean response = new ActionBean(false);
            EventBus.getDefault().post(response);
        }
    }
}
