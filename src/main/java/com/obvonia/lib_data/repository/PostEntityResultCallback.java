/*
 * On a true state this singleton casts the body to AnchorEntity and posts it on the default
 * EventBus; a failed response posts no event.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.AnchorEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PostEntityResultCallback implements ResponseParser.ResponseCallback {
    private static final PostEntityResultCallback INSTANCE = new PostEntityResultCallback();

    private PostEntityResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // The cast needs the parsed body to be an AnchorEntity; anything else throws
            // ClassCastException before the post.
            AnchorEntity response = (AnchorEntity) baseResponse.getBody();
            EventBus.getDefault().post(response);
        }
    }
}
