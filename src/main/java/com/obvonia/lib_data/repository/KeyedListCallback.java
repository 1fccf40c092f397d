/*
 * Per-request callback that tags each response with its key and posts on the default EventBus
 * either a CCLRFormEntity titled by the key or the raw response. Any successful non-null body
 * becomes a form; a null body or a failure posts the tagged response.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.CCLRFormEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class KeyedListCallback implements ResponseParser.ResponseCallback {

    private final String key;

    private KeyedListCallback(String key) {
        this.key = key;
    }

    public static ResponseParser.ResponseCallback create(String key) {
        return new KeyedListCallback(key);
    }

    @Override
    public void onResult(BaseResponse response) {
        // Set first, so the key travels with the response on the failure and null-body paths too.
        response.setExtra(key);
        if (response.isState()) {
            // Only null counts as no data here, so an empty list still becomes a form with zero
            // items.
            if (response.getBody() == null) {
                EventBus.getDefault().post(response);
            } else {
                // The body must be a List; a body of any other type throws ClassCastException.
                List zoneEssayWorldEntities = (List) response.getBody();
                CCLRFormEntity form = new CCLRFormEntity();
                form.setTitle(key);
                form.setCclrList(zoneEssayWorldEntities);
                //成功
                EventBus.getDefault().post(form);
            }
        } else {
            EventBus.getDefault().post(response);
        }
    }
}
