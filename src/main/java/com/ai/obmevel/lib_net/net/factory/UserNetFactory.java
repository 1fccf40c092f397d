/*
 * A singleton serves the user-side endpoints on UserApi: the cat list, pressure table, feedback
 * submission, password change and language change. The constructor sets the base URL, then asks
 * the inherited getServer for a UserApi. Each method passes the caller's request to the matching
 * UserApi method and subscribes to the result through the inherited setSubscribe. The callback is
 * wrapped in an HttpResult, so error codes go to onErr and successes to onNext.
 */
package com.ai.obmevel.lib_net.net.factory;

import android.content.Context;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.api.UserApi;
import com.ai.obmevel.lib_net.net.base.BaseHttpServer;
import com.ai.obmevel.lib_net.net.base.HttpCallBack;
import com.ai.obmevel.lib_net.net.base.HttpResult;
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

import java.util.List;

public class UserNetFactory extends BaseHttpServer {

    private static UserNetFactory instance = null;
    private final String accountUrl = "https://api.petapp.example/api/v1/";
    private static UserApi api;
    private Context context;

    public UserNetFactory(Context context) {
        super();
        this.context=context;
        this.setBaseUrl(accountUrl);
        // setBaseUrl must come before getServer; api is static and each construction replaces it.
        this.api = getServer(UserApi.class, context);

    }

    /**
     * 获取单例
     */
    public static UserNetFactory getInstence(Context context) {
        // Check, lock, check again: the inner check stops a thread that waited on the lock from
        // creating a second instance, and the context of later calls is ignored.
        if (instance == null) {
            synchronized (UserNetFactory.class) {
                if (instance == null) {
                    instance = new UserNetFactory(context);
                }
            }
        }
        return instance;
    }

    /**
     * 猫咪列表
     */
    public void catList(CatListRequest request, HttpCallBack<BaseResponse<CatListResponse>> httpCallBack) {
        // The cat list arrives as one CatListResponse, not a List, unlike the list endpoints of
        // CatDataNetFactory.
        setSubscribe(api.catList(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 压感曲线表
     */
    public void pressureTable(PressureTableResquest request, HttpCallBack<BaseResponse<List<PressureTableResponse>>> httpCallBack) {
        // The pressure table is the only list payload in this class.
        setSubscribe(api.pressureTable(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 提交反馈意见
     */
    public void addFeedback(AddFeedbackResquest request, HttpCallBack<BaseResponse<AddFeedbackResponse>> httpCallBack) {
        setSubscribe(api.addFeedback(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 修改密码
     */
    public void changePassword(ChangePasswordResquest request, HttpCallBack<BaseResponse<ChangePasswordResponse>> httpCallBack) {
        setSubscribe(api.changePassword(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 切换语言
     */
    public void changeLang(ChangeLangRequest request, HttpCallBack<BaseResponse<ChangeLangResponse>> httpCallBack) {
        setSubscribe(api.changeLang(request), new HttpResult<>(httpCallBack));
    }

}
