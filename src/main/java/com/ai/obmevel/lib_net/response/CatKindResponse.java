/*
 * Pairs a group string with a list of CatKindItemBean entries; getItem returns the stored list
 * itself rather than a copy, so a caller's edits change this response.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.bean.CatKindItemBean;

import java.util.List;

public class CatKindResponse extends BaseResponse {
    private String group;
    private List<CatKindItemBean> item;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<CatKindItemBean> getItem() {
        return item;
    }

    public void setItem(List<CatKindItemBean> item) {
        this.item = item;
    }
}
