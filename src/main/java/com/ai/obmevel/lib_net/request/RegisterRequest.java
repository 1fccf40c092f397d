/*
 * Plain bean of four strings whose setters store values unchecked, so nulls and mismatches are
 * kept as given.
 */
package com.ai.obmevel.lib_net.request;

import com.ai.obmevel.lib_net.base.BaseRequest;

/**
 * Request body for registering a phone with its prefix and a confirmed password.
 */
public class RegisterRequest extends BaseRequest {
    private String phone;
    private String pre;
    private String password;
    /**
     * Nothing in this class compares this value with password; any check that the two match has to
     * happen before sending or on the server. The underscore also appears in the accessor names.
     */
    private String password_confirm;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword_confirm() {
        return password_confirm;
    }

    public void setPassword_confirm(String password_confirm) {
        this.password_confirm = password_confirm;
    }
}
