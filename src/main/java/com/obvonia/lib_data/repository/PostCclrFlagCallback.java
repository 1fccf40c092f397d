/*
 * Holds no fields and keeps nothing from a response, so one shared instance from getInstance
 * serves every request, and the events seen depend wholly on PacketRepository.postStatus.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Forwards the full response to PacketRepository.postStatus without checking its state.
 */
final class PostCclrFlagCallback implements ResponseParser.ResponseCallback {
    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to get it.
     */
    private static final PostCclrFlagCallback INSTANCE = new PostCclrFlagCallback();

    private PostCclrFlagCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        PacketRepository.postStatus(baseResponse);
    }
}
