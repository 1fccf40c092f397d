/*
 * A request bean with two string fields, phone and pre, each set and read through a plain accessor
 * pair; both start null.
 */
package com.ai.obmevel.lib_net.request;

import com.ai.obmevel.lib_net.base.BaseRequest;

public class SendMsgRequest extends BaseRequest {
    private String phone;
    private String pre;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }
}
