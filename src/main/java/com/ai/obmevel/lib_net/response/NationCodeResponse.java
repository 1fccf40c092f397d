/*
 * Groups a string label with a list of NationCodeItemBean entries, the same group and item shape
 * as CatKindResponse; getItem returns the stored list directly, and it is null until setItem.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.bean.NationCodeItemBean;

import java.util.List;

public class NationCodeResponse extends BaseResponse {
    private String group;
    private List<NationCodeItemBean> item;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<NationCodeItemBean> getItem() {
        return item;
    }

    public void setItem(List<NationCodeItemBean> item) {
        this.item = item;
    }
}
