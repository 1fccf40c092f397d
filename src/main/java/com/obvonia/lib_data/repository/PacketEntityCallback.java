/*
 * On a true response state this singleton callback casts the body to PacketEntity and posts it on
 * the default EventBus; a failed response is dropped with no event.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.PacketEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class PacketEntityCallback implements ResponseParser.ResponseCallback {
    /**
     * Holds no fields, so this one eagerly created instance serves every request.
     */
    private static final PacketEntityCallback INSTANCE = new PacketEntityCallback();

    private PacketEntityCallback() {
    }

    public static ResponseParser.ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
           PacketEntity response = (PacketEntity) baseResponse.getBody();
            EventBus.getDefault().post(response);
        }
    }
}
