/*
 * On a true state this singleton casts the body to GetCCLRInfoEntity and posts it on the default
 * EventBus; any other state posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.GetCCLRInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PostDetailCallback implements ResponseParser.ResponseCallback {
    private static final PostDetailCallback INSTANCE = new PostDetailCallback();

    private PostDetailCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // A body of any other class throws ClassCastException here, before anything is posted.
            GetCCLRInfoEntity response = (GetCCLRInfoEntity) baseResponse.getBody();
            EventBus.getDefault().post(response);
        }
    }
}
