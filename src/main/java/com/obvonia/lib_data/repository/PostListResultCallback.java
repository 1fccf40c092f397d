/*
 * Wraps a successful list body in a new LiveListEntity and posts it on the default EventBus; a
 * failed response posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.LiveListEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class PostListResultCallback implements ResponseParser.ResponseCallback {
    private static final PostListResultCallback INSTANCE = new PostListResultCallback();

    private PostListResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            LiveListEntity response = new LiveListEntity();
            // The raw List cast checks no element types; a wrong element class shows up only when
            // a listener reads the items.
            response.lives = (List) baseResponse.getBody();
            EventBus.getDefault().post(response);
        }
    }
}
