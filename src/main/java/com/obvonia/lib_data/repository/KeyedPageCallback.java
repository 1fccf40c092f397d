/*
 * Per-request callback that tags each response with its key, then posts on the default EventBus
 * either a CCLRFormEntity titled by the key or the raw response. A form is posted only for a
 * successful, non-empty list; a null or empty list, or a failure, posts the tagged response.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.CCLRFormEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class KeyedPageCallback implements ResponseParser.ResponseCallback {

    private final String key;

    private KeyedPageCallback(String key) {
        this.key = key;
    }

    public static ResponseParser.ResponseCallback create(String key) {
        return new KeyedPageCallback(key);
    }

    @Override
    public void onResult(BaseResponse response) {
        // Set before any branching, so every posted response carries the key.
        response.setExtra(key);
        if (response.isState()) {
            // Casting null succeeds, so the null check below is reached before size is read.
            List zoneEssayEntities = (List) response.getBody();
            // For example, a body of size 0 posts the response, while a body of size 3 posts a
            // form holding those three items.
            if (zoneEssayEntities == null || zoneEssayEntities.size() <= 0) {
                EventBus.getDefault().post(response);
            } else {
                CCLRFormEntity form = new CCLRFormEntity();
                form.setTitle(key);
                form.setCclrList(zoneEssayEntities);
                //成功
                EventBus.getDefault().post(form);
            }
        } else {
            EventBus.getDefault().post(response);
        }
    }
}
