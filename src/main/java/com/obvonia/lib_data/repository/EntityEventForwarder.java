/*
 * Adapts PacketRepository.postRedList to the ResponseCallback interface so it can be handed to
 * ResponseParser; all checks on the response are left to that method.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Stateless singleton that hands every parsed response to PacketRepository.postRedList, whatever
 * its state.
 */
final class EntityEventForwarder implements ResponseParser.ResponseCallback {

    private static final EntityEventForwarder INSTANCE = new EntityEventForwarder();

    private EntityEventForwarder() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse response) {
        PacketRepository.postRedList(response);
    }
}
