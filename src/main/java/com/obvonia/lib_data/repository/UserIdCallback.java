/*
 * Posts a successful ContentListEntity with its page set from the string kept at creation; a
 * failure posts a TokenHolder with the response message.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.entity.ContentListEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

final class UserIdCallback implements ResponseParser.ResponseCallback {
    /**
     * Parsed as the page number, not as an identifier.
     */
    private final String id;

    private UserIdCallback(String id) {
        this.id = id;
    }

    public static ResponseParser.ResponseCallback create(String id) {
        return new UserIdCallback(id);
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            ContentListEntity response = (ContentListEntity) baseResponse.getBody();
            // Integer.parseInt accepts a signed decimal such as "-1", giving page -1, but " 10"
            // with a space throws NumberFormatException before the post.
            response.setPage(Integer.parseInt(this.id));
            EventBus.getDefault().post(response);
        } else {
            TokenHolder response = new TokenHolder(baseResponse.getMessage());
            EventBus.getDefault().post(response);
        }
    }
}
