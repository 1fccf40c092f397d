/*
 * A successful response posts its body as a ClassifyPageEntity. A failed one posts a TokenHolder
 * built from the response message, so listeners subscribe to both types to see every outcome.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PostRecordEntityCallback implements ResponseParser.ResponseCallback {
    private static final PostRecordEntityCallback INSTANCE = new PostRecordEntityCallback();

    private PostRecordEntityCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // The cast needs the body to be a ClassifyPageEntity; anything else throws
            // ClassCastException before the post.
            ClassifyPageEntity response = (ClassifyPageEntity) baseResponse.getBody();
            EventBus.getDefault().post(response);
        } else {
            // Only the message survives the failure; the status code and body are not passed on.
            TokenHolder response = new TokenHolder(baseResponse.getMessage());
            EventBus.getDefault().post(response);
        }
    }
}
