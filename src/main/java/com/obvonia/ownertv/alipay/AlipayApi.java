/*
 * Builds the sign-request URL from the passport id and the amount, logs it, then sends it as a GET
 * through OkHttpUtils. The outcome goes to the caller's callback.
 */
package com.obvonia.ownertv.alipay;

import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 支付宝订单: asks the server to sign an Alipay order for the amount; the answer's Body is the
 * order string handed to PayTask.payV2.
 */
public class AlipayApi {
    private static final String TAG = AlipayApi.class.getSimpleName();

    public static void requestPayOrder(int money, Callback callback) {
        // The flag and the argument order go straight to formatPathArgs. money is an int, so the
        // amount never carries a fraction.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetAlipaySign", true, CommonUtils.getPassportId(), money);
        // The logged URL includes the passport id.
        OwnerTVApp.log(TAG, "GetAlipaySign:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }
}
