/*
 * Shared stateless callback that, on success, posts the response body as a FaceEntity on the
 * default EventBus; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.FaceEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class EntityEventCallback implements ResponseParser.ResponseCallback {

    private static final EntityEventCallback INSTANCE = new EntityEventCallback();

    private EntityEventCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        if (response.isState()) {
            // The cast needs the body to be a FaceEntity or null; a body of any other type throws
            // ClassCastException here.
            FaceEntity entity = (FaceEntity) response.getBody();
            EventBus.getDefault().post(entity);
        }
    }
}
