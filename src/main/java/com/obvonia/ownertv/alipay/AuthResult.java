/*
 * The constructor parses the SDK map into three strings that the getters expose. Any field the
 * parse does not reach stays null.
 */
package com.obvonia.ownertv.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 授权结果: the map the SDK returns (resultStatus, result, memo); result is a query string whose
 * result_code and auth_code are read out, with their quotes removed when removeBrackets is set.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // An empty or missing result keeps resultStatus but leaves resultCode and authCode null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=', so a value that contains '=' keeps it. For example, a=b=c
            // gives key a and value b=c.
            int eq = pair.indexOf('=');
            // A pair without any '=' is skipped.
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Strips only a value at least two characters long that both starts and ends with a
            // quote. "200" becomes 200, while a lone quote is left as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys are ignored. If a key repeats, its last value wins.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
