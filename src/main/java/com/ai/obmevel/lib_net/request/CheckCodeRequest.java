/*
 * Plain bean of three strings. No setter checks its value, so null or empty strings are kept
 * exactly as given.
 */
package com.ai.obmevel.lib_net.request;

import com.ai.obmevel.lib_net.base.BaseRequest;

/**
 * Request body for checking the SMS code sent to a phone.
 */
public class CheckCodeRequest extends BaseRequest {
    private String phone;
    private String code;
    /**
     * Stored beside phone and code with no link to them enforced anywhere in this class.
     */
    private String pre;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }
}
