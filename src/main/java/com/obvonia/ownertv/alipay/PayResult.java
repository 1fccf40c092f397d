/*
 * The constructor copies resultStatus and result out of the raw map. A null map or a missing key
 * leaves that field null.
 */
package com.obvonia.ownertv.alipay;

import java.util.Map;

/**
 * 支付结果: the map PayTask.payV2 returns, read by its keys resultStatus and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
