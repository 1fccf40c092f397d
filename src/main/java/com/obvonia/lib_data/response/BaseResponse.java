/*
 * Gson model of the server's response envelope: Code, OtherInfo, State, Encryption and a generic
 * Body. ResponseParser uses State to decide success. On failure, getMessage picks user-facing text
 * from a fixed code table and falls back to OtherInfo.
 */
package com.obvonia.lib_data.response;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class BaseResponse<T> {

    /**
     * Shared by all instances and filled once in the static block. Codes that are not listed here
     * fall back to OtherInfo.
     */
    private static HashMap<String, String> errorMessages = new HashMap<>();

    static{
        errorMessages.put("UCT001", "注册失败");
        errorMessages.put("UCT002", "用户名或密码错误");
        errorMessages.put("UCT003", "账号不存在");
        errorMessages.put("UCT004", "登录异常");
        errorMessages.put("UCT005", "账号已存在");

        errorMessages.put("SMS0001","验证码错误");

        errorMessages.put("SEARCH0001","查询异常");
        errorMessages.put("SEARCH0002","查无数据");

        errorMessages.put("ADD0001","添加异常");
        errorMessages.put("ADD0002","添加失败");
    }

    @SerializedName("Code")
    private String statusCode;
    @SerializedName("OtherInfo")
    private String otherMessage;
    @SerializedName("State")
    private boolean state;
    @SerializedName("Encryption")
    private String encryption;
    @SerializedName("Body")
    T body;

    private Object extra;

    public String getMessage() {
        // For example, Code UCT003 returns its table entry. An unlisted or null Code returns
        // OtherInfo, which may itself be null.
        return errorMessages.containsKey(statusCode) ? errorMessages.get(statusCode) : otherMessage;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getOtherMessage() {
        return otherMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isState() {
        return state;
    }

    public T getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "statusCode='" + statusCode + '\'' +
                ", otherMessage='" + otherMessage + '\'' +
                ", state=" + state +
                ", encryption='" + encryption + '\'' +
                ", body=" + body +
                '}';
    }
}
