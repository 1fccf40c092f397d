/*
 * Per-request callback that tags each response with its key, then posts on the default EventBus
 * either a CCLRFormEntity titled by the key or the raw response. A form is posted only when the
 * call succeeded with a non-empty list; a null or empty list, or a failure, posts the tagged
 * response instead.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.CCLRFormEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class KeyedItemsCallback implements ResponseParser.ResponseCallback {

    /**
     * Fixed at creation; it is used both as the response extra and as the form title.
     */
    private final String key;

    private KeyedItemsCallback(String key) {
        this.key = key;
    }

    public static ResponseParser.ResponseCallback create(String key) {
        return new KeyedItemsCallback(key);
    }

    @Override
    public void onResult(BaseResponse response) {
        // Set before the state check, so subscribers get the key on every path, failure included.
        response.setExtra(key);
        if (response.isState()) {
            List interestEntityList = (List) response.getBody();
            CCLRFormEntity form = new CCLRFormEntity();
            form.setTitle(key);
            form.setCclrList(interestEntityList);
            // For example, a successful body of zero items posts the response, and the form built
            // above is dropped.
            if (interestEntityList == null || interestEntityList.size() <= 0) {
                EventBus.getDefault().post(response);
            } else {
                //成功
                EventBus.getDefault().post(form);
            }
        } else {
            EventBus.getDefault().post(response);
        }
    }
}
