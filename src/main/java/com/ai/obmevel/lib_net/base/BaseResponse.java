/*
 * Holds one server reply as a generic envelope of a status code, a message and a payload of type
 * T.
 */
package com.ai.obmevel.lib_net.base;

import com.ai.obmevel.lib_net.tools.JSONTools;

import java.io.Serializable;

/**
 * Reply envelope {code, msg, data}; code 200 (ResultCode.SUCCESS) means success.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The text comes entirely from JSONTools.jsonToString, so what a logged reply looks like
        // depends on that helper and not on this class.
        return JSONTools.jsonToString(this);
    }
}
