package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Stateless singleton that forwards every response to MessageRepository.postRaw, on success
 * and on failure alike.
 */
final class PostRedPacketCallback implements ResponseParser.ResponseCallback {
    private static final PostRedPacketCallback INSTANCE = new PostRedPacketCallback();

    private PostRedPacketCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        MessageRepository.postRaw(response);
    }
}
