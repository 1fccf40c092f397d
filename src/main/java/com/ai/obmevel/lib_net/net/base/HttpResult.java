/*
 * Adapts a CommonObserver to an HttpCallBack and logs each emitted value first. A BaseResponse
 * whose code equals ResultCode.SUCCESS goes to onNext. Any other code goes to onErr with the
 * response's code and message. Completion and throwable errors are logged and passed straight
 * through. Every forward is skipped when the callback is null.
 */
package com.ai.obmevel.lib_net.net.base;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.ResultCode;
import com.ai.obmevel.lib_net.tools.JSONTools;
import com.ai.obmevel.lib_net.tools.LogUtil;

public class HttpResult<T> extends CommonObserver<T> {
    private String TAG = "HttpResult";

    private HttpCallBack<T> httpCallBack;

    public HttpResult(HttpCallBack<T> httpCallBack) {
        super();
        this.httpCallBack = httpCallBack;
    }


    @Override
    public void onNext(T value) {
        LogUtil.i(TAG, "onNext =" + JSONTools.jsonToString(value));

        // Values that are not a BaseResponse are only logged and never reach the callback.
        if (value instanceof BaseResponse) {
            BaseResponse res = (BaseResponse) value;

            if (res.getCode() != ResultCode.SUCCESS) {
                if (httpCallBack != null) {
                    httpCallBack.onErr(res.getCode(), res.getMsg());
                }
            } else {
                if (httpCallBack != null) {
                    httpCallBack.onNext(value);
                }

            }
        }


    }

    @Override
    public void onComplete() {
        LogUtil.i(TAG, "onComplete");
        if (httpCallBack != null) {
            httpCallBack.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.i(TAG, "onError =" + JSONTools.jsonToString(e));
        if (httpCallBack != null) {
            httpCallBack.onError(e);
        }
    }


}
