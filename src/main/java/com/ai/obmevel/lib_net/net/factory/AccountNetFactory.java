/*
 * A lazily created singleton turns the account requests (login, registration, sending a code and
 * checking a code) into calls on an AccountApi. That API comes from the inherited getServer, after
 * the base URL is set. Each method hands the API's result, with an HttpResult wrapped around the
 * caller's callback, to the inherited setSubscribe. As a result callbacks see only success-coded
 * responses in onNext.
 */
package com.ai.obmevel.lib_net.net.factory;

import android.content.Context;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.api.AccountApi;
import com.ai.obmevel.lib_net.net.base.BaseHttpServer;
import com.ai.obmevel.lib_net.net.base.HttpCallBack;
import com.ai.obmevel.lib_net.net.base.HttpResult;
import com.ai.obmevel.lib_net.request.CheckCodeRequest;
import com.ai.obmevel.lib_net.request.LoginRequest;
import com.ai.obmevel.lib_net.request.RegisterRequest;
import com.ai.obmevel.lib_net.request.SendMsgRequest;
import com.ai.obmevel.lib_net.response.LoginResponse;

public class AccountNetFactory extends BaseHttpServer {

    private static AccountNetFactory instance = null;
    private final String accountUrl = "https://api.petapp.example/api/v1/";
    private static AccountApi api;
    private Context context;

    public AccountNetFactory(Context context) {
        super();
        this.context=context;
        this.setBaseUrl(accountUrl);
        // setBaseUrl runs before getServer so the API is built against this URL; api is static and
        // is reassigned on every construction.
        this.api = getServer(AccountApi.class, context);
    }

    /**
     * 获取单例
     */
    public static AccountNetFactory getInstence(Context context) {
        // The second null check inside the class lock stops a thread that waited on the lock from
        // building another instance; later calls return the existing one and ignore their context.
        if (instance == null) {
            synchronized (AccountNetFactory.class) {
                if (instance == null) {
                    instance = new AccountNetFactory(context);
                }
            }
        }
        return instance;
    }

    /**
     * 登录
     */
    public void login(LoginRequest request, HttpCallBack<BaseResponse<LoginResponse>> httpCallBack) {
        setSubscribe(api.login(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 注册
     */
    public void register(RegisterRequest request, HttpCallBack<BaseResponse> httpCallBack) {
        setSubscribe(api.register(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 发送验证码
     */
    public void sendMsg(SendMsgRequest request, HttpCallBack<BaseResponse> httpCallBack) {
        setSubscribe(api.sendMsg(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 校验验证码
     */
    public void checkCode(CheckCodeRequest request, HttpCallBack<BaseResponse> httpCallBack) {
        setSubscribe(api.checkCode(request), new HttpResult<>(httpCallBack));

    }


}
