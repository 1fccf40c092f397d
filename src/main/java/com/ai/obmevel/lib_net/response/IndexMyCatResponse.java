/*
 * Couples an online_device count with a list of IndexCatBean entries; online_device reads 0 until
 * set, and getCat hands back the stored list, which is null until setCat runs.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.bean.IndexCatBean;

import java.util.List;

public class IndexMyCatResponse extends BaseResponse {

    private int online_device;
    private List<IndexCatBean> cat;

    public int getOnline_device() {
        return online_device;
    }

    public void setOnline_device(int online_device) {
        this.online_device = online_device;
    }

    public List<IndexCatBean> getCat() {
        return cat;
    }

    public void setCat(List<IndexCatBean> cat) {
        this.cat = cat;
    }
}
