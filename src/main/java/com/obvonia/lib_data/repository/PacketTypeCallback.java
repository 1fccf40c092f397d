/*
 * Reports a packet send as a Bundle on EventBus, tagged with the type given at creation. A true
 * state stores the response message under KEY_PACKET_ID. Otherwise the status code and other
 * message go under the two error keys, so listeners tell the outcome by which key is present.
 */
package com.obvonia.lib_data.repository;

import android.os.Bundle;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PacketTypeCallback implements ResponseParser.ResponseCallback {
    private final int type;

    private PacketTypeCallback(int type) {
        this.type = type;
    }

    public static ResponseParser.ResponseCallback create(int type) {
        return new PacketTypeCallback(type);
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            // On success the packet id comes from the message field, not from the body.
            String odAccount = baseResponse.getMessage();

            Bundle response = new Bundle();
            response.putInt("KEY_TYPE", type);
            response.putString("KEY_PACKET_ID", odAccount);
            EventBus.getDefault().post(response);
        } else {
            Bundle response = new Bundle();
            response.putInt("KEY_TYPE", type);
            response.putString("KEY_PACKET_ERRO", baseResponse.getStatusCode());
            response.putString("KEY_PACKET_ERRO_MSG", baseResponse.getOtherMessage());
            EventBus.getDefault().post(response);
        }
    }
}
