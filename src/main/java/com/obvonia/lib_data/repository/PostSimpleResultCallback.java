/*
 * Checks the state but does nothing in either case, so no event reaches EventBus for requests
 * using this callback.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostSimpleResultCallback implements ResponseParser.ResponseCallback {
    /**
     * Holds no fields, so one eagerly created instance is shared by every request.
     */
    private static final PostSimpleResultCallback INSTANCE = new PostSimpleResultCallback();

    private PostSimpleResultCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // Nothing is posted for this result.
        }
    }
}
