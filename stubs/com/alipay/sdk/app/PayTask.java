// Stands in for the Alipay SDK's payment task (com.alipay.sdk.app.PayTask): no wallet here, so every payment answers "6001" (cancelled) unless a test set PayTestHook paid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String PAID = "9000";
    static final String CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers the result map the SDK gives: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // showLoading is ignored and no wallet opens; a paid result echoes orderInfo, whereas the
        // SDK returns its signed response there.
        boolean paid = PayTestHook.paid;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? PAID : CANCELLED);
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "user cancelled");
        return result;
    }

    /**
     * Takes over an Alipay web cashier page (host alipay.com): answers on a worker thread, with the
     * page's return_url once paid. Any other page is left to the web view.
     */
    public boolean payInterceptorWithUrl(final String url, boolean showLoading, final H5PayCallback callback) {
        final Uri uri = url == null ? null : Uri.parse(url);
        String host = uri == null ? null : uri.getHost();
        if (host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean paid = PayTestHook.paid;
                String returnUrl = paid ? uri.getQueryParameter("return_url") : null;
                callback.onPayResult(new H5PayResultModel(paid ? PAID : CANCELLED, returnUrl == null ? "" : returnUrl));
            }
        }).start();
        return true;
    }
}
