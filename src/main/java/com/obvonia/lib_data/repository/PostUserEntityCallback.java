/*
 * On a true state this singleton casts the body to GiftEntity and posts it on the default
 * EventBus; a failed response posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.GiftEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PostUserEntityCallback implements ResponseParser.ResponseCallback {
    private static final PostUserEntityCallback INSTANCE = new PostUserEntityCallback();

    private PostUserEntityCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // A body of any other class throws ClassCastException here, before the post.
            GiftEntity response = (GiftEntity) baseResponse.getBody();
            EventBus.getDefault().post(response);
        }
    }
}
