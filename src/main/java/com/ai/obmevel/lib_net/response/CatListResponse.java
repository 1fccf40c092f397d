/*
 * Holds a list of CatListBean entries plus two counts, device and online_device. The counts are
 * primitives, so they read 0 until set and a missing count cannot be told from a real zero; the
 * list stays null until setCat runs.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.bean.CatListBean;

import java.util.List;

public class CatListResponse extends BaseResponse {
    private List<CatListBean> cat;
    private int device;
    private int online_device;

    public List<CatListBean> getCat() {
        return cat;
    }

    public void setCat(List<CatListBean> cat) {
        this.cat = cat;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public int getOnline_device() {
        return online_device;
    }

    public void setOnline_device(int online_device) {
        this.online_device = online_device;
    }
}
