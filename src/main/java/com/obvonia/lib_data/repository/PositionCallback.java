/*
 * Per-request callback bound to a page position. A success with a body posts the VisitorListEntity
 * stamped with that position; otherwise it posts the position itself as an Integer.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.VisitorListEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PositionCallback implements ResponseParser.ResponseCallback {

    /**
     * Fixed at creation and echoed back in every event this callback posts.
     */
    private final int position;

    private PositionCallback(int position) {
        this.position = position;
    }

    public static ResponseParser.ResponseCallback create(int position) {
        return new PositionCallback(position);
    }

    @Override
    public void onResult(BaseResponse response) {
        if (response.isState()) {
            VisitorListEntity visitorListEntity = (VisitorListEntity) response.getBody();
            if (visitorListEntity == null) {
                // For example, with position 2, a success with a null body posts the Integer 2,
                // just as a failure does, so a subscriber can tell which page got no data.
                EventBus.getDefault().post(position);
            } else {
                // Any page value from the server is overwritten by the callback's position before
                // posting.
                visitorListEntity.setPage(position);
                EventBus.getDefault().post(visitorListEntity);
            }
        } else {
            EventBus.getDefault().post(position);
        }
    }
}
