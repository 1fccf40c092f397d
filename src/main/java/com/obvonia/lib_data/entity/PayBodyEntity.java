/*
 * Payment response whose "Body" string is returned with backslashes removed. WxPayInfoEntity maps
 * seven lowercase pay fields, appid through sign, onto camel-case members.
 */
package com.obvonia.lib_data.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PayBodyEntity {

    @SerializedName("Body")
    private String body;

    public String getBody() {
        // Only bodies longer than one character are touched; the text without backslashes is
        // stored back into body, so later calls see it too.
        if (!TextUtils.isEmpty(body) && body.length() > 1) {
            body = body.replace("\\", "");
            body.substring(1, body.length());
        }
        return body;
    }

    public class WxPayInfoEntity {

        @SerializedName("appid")
        public String appId;
        @SerializedName("partnerid")
        public String partnerId;
        @SerializedName("prepayid")
        public String prepayId;
        @SerializedName("package")
        public String packageName;
        @SerializedName("noncestr")
        public String nonceStr;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("sign")
        public String sign;
    }
}
