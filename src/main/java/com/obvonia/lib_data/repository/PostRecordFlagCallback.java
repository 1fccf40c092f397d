/*
 * On a true state this posts the body cast to ClassifyPageEntity, and otherwise it posts a
 * TokenHolder carrying the response message.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PostRecordFlagCallback implements ResponseParser.ResponseCallback {
    private static final PostRecordFlagCallback INSTANCE = new PostRecordFlagCallback();

    private PostRecordFlagCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // A body that is not a ClassifyPageEntity throws ClassCastException, so neither event
            // is posted.
            ClassifyPageEntity response = (ClassifyPageEntity) baseResponse.getBody();
            EventBus.getDefault().post(response);
        } else {
            // The message alone is wrapped; the status code and body are dropped.
            TokenHolder response = new TokenHolder(baseResponse.getMessage());
            EventBus.getDefault().post(response);
        }
    }
}
