/*
 * Declares user endpoints for changing language and password, sending feedback, listing the user's
 * cats and fetching the calibration table. Each method POSTs a request body under "api/v1/user/"
 * and returns an Observable of BaseResponse.
 */
package com.ai.obmevel.lib_net.net.api;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.BaseUrl;
import com.ai.obmevel.lib_net.request.AddFeedbackResquest;
import com.ai.obmevel.lib_net.request.CatListRequest;
import com.ai.obmevel.lib_net.request.ChangeLangRequest;
import com.ai.obmevel.lib_net.request.ChangePasswordResquest;
import com.ai.obmevel.lib_net.request.PressureTableResquest;
import com.ai.obmevel.lib_net.response.AddFeedbackResponse;
import com.ai.obmevel.lib_net.response.CatListResponse;
import com.ai.obmevel.lib_net.response.ChangeLangResponse;
import com.ai.obmevel.lib_net.response.ChangePasswordResponse;
import com.ai.obmevel.lib_net.response.PressureTableResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Method names match the final path segment except catList, which posts to user/cat, so map server
 * routes by path rather than by method name. Only pressureTable declares a List payload.
 */
public interface UserApi {

    /**
     * net holds the same "api/v1/user/" prefix that the annotations spell out, so changing net
     * alone alters no route.
     */
    String net = BaseUrl.NET_URL_DOMAIN + "user/";

    // 修改语言
    @POST(BaseUrl.NET_URL_DOMAIN + "user/changeLang")
    Observable<BaseResponse<ChangeLangResponse>> changeLang(@Body ChangeLangRequest request);

    // 添加反馈
    @POST(BaseUrl.NET_URL_DOMAIN + "user/addFeedback")
    Observable<BaseResponse<AddFeedbackResponse>> addFeedback(@Body AddFeedbackResquest request);

    // 猫咪列表
    @POST(BaseUrl.NET_URL_DOMAIN + "user/cat")
    Observable<BaseResponse<CatListResponse>> catList(@Body CatListRequest request);

    // 修改密码
    @POST(BaseUrl.NET_URL_DOMAIN + "user/changePassword")
    Observable<BaseResponse<ChangePasswordResponse>> changePassword(@Body ChangePasswordResquest request);

    // 获取校准表
    @POST(BaseUrl.NET_URL_DOMAIN + "user/pressureTable")
    Observable<BaseResponse<List<PressureTableResponse>>> pressureTable(@Body PressureTableResquest request);

}
