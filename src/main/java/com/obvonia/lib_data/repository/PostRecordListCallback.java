/*
 * Posts the raw list body on success and a TokenHolder with the response message on failure, so
 * both event types must be handled.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class PostRecordListCallback implements ResponseParser.ResponseCallback {
    private static final PostRecordListCallback INSTANCE = new PostRecordListCallback();

    private PostRecordListCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // Posted as a raw List with no wrapper, so any List subscriber receives it and element
            // types are unchecked.
            List response = (List) baseResponse.getBody();
            EventBus.getDefault().post(response);
        } else {
            // Only the message is kept from a failure.
            TokenHolder response = new TokenHolder(baseResponse.getMessage());
            EventBus.getDefault().post(response);
        }
    }
}
