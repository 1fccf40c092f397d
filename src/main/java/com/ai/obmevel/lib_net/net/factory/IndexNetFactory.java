/*
 * A singleton serves the general endpoints on IndexApi: national codes, privacy policy text, app
 * configuration and disease information. Three of the four methods take only a callback and build
 * a fresh, empty request object themselves. disease takes the caller's request. Each call goes to
 * the inherited setSubscribe with an HttpResult around the callback, so only success-coded
 * responses reach onNext.
 */
package com.ai.obmevel.lib_net.net.factory;

import android.content.Context;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.api.IndexApi;
import com.ai.obmevel.lib_net.net.base.BaseHttpServer;
import com.ai.obmevel.lib_net.net.base.HttpCallBack;
import com.ai.obmevel.lib_net.net.base.HttpResult;
import com.ai.obmevel.lib_net.request.GetConfigRequest;
import com.ai.obmevel.lib_net.request.GetDiseaseRequest;
import com.ai.obmevel.lib_net.request.NationCodeRequest;
import com.ai.obmevel.lib_net.request.PrivacyPolicyRequest;
import com.ai.obmevel.lib_net.response.ConfigResponse;
import com.ai.obmevel.lib_net.response.GetDiseaseResponse;
import com.ai.obmevel.lib_net.response.NationCodeResponse;

import java.util.List;

public class IndexNetFactory extends BaseHttpServer {

    private static IndexNetFactory instance = null;
    private final String accountUrl = "https://api.petapp.example/api/v1/";
    private static IndexApi api;
    private Context context;

    public IndexNetFactory(Context context) {
        super();
        this.context=context;
        this.setBaseUrl(accountUrl);
        // The base URL is set before getServer so the IndexApi uses it; the static api is replaced
        // on each construction.
        this.api = getServer(IndexApi.class, context);
    }

    /**
     * 获取单例
     */
    public static IndexNetFactory getInstence(Context context) {
        if (instance == null) {
            synchronized (IndexNetFactory.class) {
                if (instance == null) {
                    instance = new IndexNetFactory(context);
                }
            }
        }
        return instance;
    }

    public void nationalCode(HttpCallBack<BaseResponse<List<NationCodeResponse>>> httpCallBack) {
        // A new NationCodeRequest is built on each call, so callers supply nothing but the
        // callback.
        setSubscribe(api.nationalCode(new NationCodeRequest()), new HttpResult<>(httpCallBack));
    }

    /**
     * 用户协议 隐私政策
     */
    public void privacyPolicy(HttpCallBack<BaseResponse<String>> httpCallBack) {
        setSubscribe(api.privacyPolicy(new PrivacyPolicyRequest()), new HttpResult<>(httpCallBack));
    }

    public void config(HttpCallBack<BaseResponse<ConfigResponse>> httpCallBack) {
        // The payload is a single ConfigResponse, delivered through onNext only on a success code.
        setSubscribe(api.config(new GetConfigRequest()), new HttpResult<>(httpCallBack));
    }

    /**
     * 疾病信息
     */
    public void disease(GetDiseaseRequest request, HttpCallBack<BaseResponse<GetDiseaseResponse>> httpCallBack) {
        setSubscribe(api.disease(request), new HttpResult<>(httpCallBack));
    }

}
