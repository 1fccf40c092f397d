/*
 * Per-request callback that puts the caller's tag on a successful UserInfoEntity before posting
 * it; a failure posts a TokenHolder with the response message.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class TagCallback implements ResponseParser.ResponseCallback {
    private final String tag;

    private TagCallback(String tag) {
        this.tag = tag;
    }

    public static ResponseParser.ResponseCallback create(String tag) {
        return new TagCallback(tag);
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            UserInfoEntity response = (UserInfoEntity) baseResponse.getBody();
            // Stored on the parsed entity before posting, so a listener can match the reply to the
            // tag it passed in, for example tag "x" arriving as the entity's tag.
            response.setTag(this.tag);
            EventBus.getDefault().post(response);
        } else {
            TokenHolder response = new TokenHolder(baseResponse.getMessage());
            EventBus.getDefault().post(response);
        }
    }
}
