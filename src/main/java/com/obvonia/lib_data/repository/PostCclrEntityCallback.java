/*
 * When the state is true, the body is cast to CCLREntity and posted on the default EventBus; a
 * failed response posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.CCLREntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PostCclrEntityCallback implements ResponseParser.ResponseCallback {
    private static final PostCclrEntityCallback INSTANCE = new PostCclrEntityCallback();

    private PostCclrEntityCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // The cast assumes the parsed body is a CCLREntity; any other type throws
            // ClassCastException before the post.
            CCLREntity response = (CCLREntity) baseResponse.getBody();
            EventBus.getDefault().post(response);
        }
    }
}
