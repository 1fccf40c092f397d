/*
 * Declares account endpoints for sending and checking verification codes, registering and logging
 * in. Each method POSTs its request object as the body and returns an RxJava Observable of
 * BaseResponse.
 */
package com.ai.obmevel.lib_net.net.api;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.BaseUrl;
import com.ai.obmevel.lib_net.request.CheckCodeRequest;
import com.ai.obmevel.lib_net.request.LoginRequest;
import com.ai.obmevel.lib_net.request.RegisterRequest;
import com.ai.obmevel.lib_net.request.SendMsgRequest;
import com.ai.obmevel.lib_net.response.LoginResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountApi {

    /**
     * Paths are built from the absolute NET_URL, so Retrofit calls that host whatever base URL it
     * was built with. Only login declares a typed payload (LoginResponse); the other three use raw
     * BaseResponse.
     */
    String net = BaseUrl.NET_URL;

    // 验证码
    @POST(BaseUrl.NET_URL + "sendSms")
    Observable<BaseResponse> sendMsg(@Body SendMsgRequest request);

    // 注册
    @POST(BaseUrl.NET_URL + "register")
    Observable<BaseResponse> register(@Body RegisterRequest request);

    // 登录
    @POST(BaseUrl.NET_URL + "login")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

    // 验证验证码
    @POST(BaseUrl.NET_URL + "checkCode")
    Observable<BaseResponse> checkCode(@Body CheckCodeRequest request);

}
