/*
 * Stateless singleton that passes every response it receives, whatever its state, straight to
 * MessageRepository.postRaw without inspecting it.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PostRawCallback implements ResponseParser.ResponseCallback {
    private static final PostRawCallback INSTANCE = new PostRawCallback();

    private PostRawCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        MessageRepository.postRaw(response);
    }
}
