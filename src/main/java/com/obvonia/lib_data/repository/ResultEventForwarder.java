/*
 * Adapts PacketRepository.postResultToggle to the ResponseCallback interface so it can be handed
 * to ResponseParser; what happens for success or failure is decided in that method.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Stateless singleton that hands every parsed response to PacketRepository.postResultToggle, whatever
 * its state.
 */
final class ResultEventForwarder implements ResponseParser.ResponseCallback {

    private static final ResultEventForwarder INSTANCE = new ResultEventForwarder();

    private ResultEventForwarder() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        PacketRepository.postResultToggle(response);
    }
}
