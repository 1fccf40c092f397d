/*
 * Wraps a successful list body in a BrandListEntity, sets its page from the string kept at
 * creation, and posts it; a failure posts nothing.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.entity.BrandListEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class PageNoCallback implements ResponseParser.ResponseCallback {
    private final String pageNo;

    private PageNoCallback(String pageNo) {
        this.pageNo = pageNo;
    }

    public static ResponseParser.ResponseCallback create(String pageNo) {
        return new PageNoCallback(pageNo);
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        if (baseResponse.isState()) {
            BrandListEntity response = new BrandListEntity();
            response.setBrands((List) baseResponse.getBody());
            // Integer.parseInt turns "3" into page 3, but "" or "abc" throws NumberFormatException
            // here, before the post runs.
            response.setPage(Integer.parseInt(this.pageNo));
            EventBus.getDefault().post(response);
        }
    }
}
