/*
 * Shared stateless callback that, on success, posts the response body as a VisitCountEntity on the
 * default EventBus; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.VisitCountEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class UserListCallback implements ResponseParser.ResponseCallback {

    private static final UserListCallback INSTANCE = new UserListCallback();

    private UserListCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        if (response.isState()) {
            // The body must be a VisitCountEntity or null; a body of any other type throws
            // ClassCastException here.
            VisitCountEntity countEntity = (VisitCountEntity) response.getBody();
            EventBus.getDefault().post(countEntity);
        }
    }
}
