/*
 * A singleton exposes the cat-data endpoints: the home summary, adding, editing, deleting and
 * viewing a cat, immunisation and record lists, weight trend, health knowledge, check items,
 * breeds, the monthly report and the owner's cat data. It sets the shared base URL, then obtains a
 * CatDataApi from the inherited getServer. Every public method follows one shape. It calls the
 * matching CatDataApi method with the request, wraps the caller's callback in an HttpResult, and
 * passes both to the inherited setSubscribe.
 */
package com.ai.obmevel.lib_net.net.factory;

import android.content.Context;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.api.CatDataApi;
import com.ai.obmevel.lib_net.net.base.BaseHttpServer;
import com.ai.obmevel.lib_net.net.base.HttpCallBack;
import com.ai.obmevel.lib_net.net.base.HttpResult;
import com.ai.obmevel.lib_net.request.AddCatRequest;
import com.ai.obmevel.lib_net.request.AddImmuneRequest;
import com.ai.obmevel.lib_net.request.CatDetailRequest;
import com.ai.obmevel.lib_net.request.CatKindRequest;
import com.ai.obmevel.lib_net.request.CatRecordRequest;
import com.ai.obmevel.lib_net.request.DelCatRequest;
import com.ai.obmevel.lib_net.request.DelImmuneRequest;
import com.ai.obmevel.lib_net.request.EditCatRequest;
import com.ai.obmevel.lib_net.request.HealthCheckRequest;
import com.ai.obmevel.lib_net.request.HealthLitRequest;
import com.ai.obmevel.lib_net.request.IndexDataRequest;
import com.ai.obmevel.lib_net.request.IndexMyCatRequest;
import com.ai.obmevel.lib_net.request.MonthReportRequest;
import com.ai.obmevel.lib_net.request.TrendChartRequest;
import com.ai.obmevel.lib_net.request.VaccineListRequest;
import com.ai.obmevel.lib_net.response.AddCatResponse;
import com.ai.obmevel.lib_net.response.AddImmuneResponse;
import com.ai.obmevel.lib_net.response.CatDetailResponse;
import com.ai.obmevel.lib_net.response.CatKindResponse;
import com.ai.obmevel.lib_net.response.CatRecordResponse;
import com.ai.obmevel.lib_net.response.DelCatResponse;
import com.ai.obmevel.lib_net.response.DelImmuneResponse;
import com.ai.obmevel.lib_net.response.EditCatResponse;
import com.ai.obmevel.lib_net.response.HealthCheckResponse;
import com.ai.obmevel.lib_net.response.HealthLitResponse;
import com.ai.obmevel.lib_net.response.IndexDataResponse;
import com.ai.obmevel.lib_net.response.IndexMyCatResponse;
import com.ai.obmevel.lib_net.response.MonthReportResponse;
import com.ai.obmevel.lib_net.response.TrendChartResponse;
import com.ai.obmevel.lib_net.response.VaccineListResponse;

import java.util.List;

public class CatDataNetFactory extends BaseHttpServer {

    private static CatDataNetFactory instance = null;
    private final String accountUrl = "https://api.petapp.example/api/v1/";
    private static CatDataApi api;
    private Context context;

    public CatDataNetFactory(Context context) {
        super();
        this.context=context;
        this.setBaseUrl(accountUrl);
        // Order matters: the base URL must be set before getServer builds the CatDataApi; because
        // api is static, each construction replaces it.
        this.api = getServer(CatDataApi.class, context);

    }

    /**
     * 获取单例
     */
    public static CatDataNetFactory getInstence(Context context) {
        // Only the first call's context is used; once instance is set, the lock is skipped and the
        // same object is returned.
        if (instance == null) {
            synchronized (CatDataNetFactory.class) {
                if (instance == null) {
                    instance = new CatDataNetFactory(context);
                }
            }
        }
        return instance;
    }

    /**
     * 首页数据汇总接口
     */
    public void listReport(IndexDataRequest request, HttpCallBack<BaseResponse<List<IndexDataResponse>>> httpCallBack) {
        // The callback gets the list of summary entries in onNext only when the response code is
        // ResultCode.SUCCESS; otherwise onErr gets the code and message.
        setSubscribe(api.listReport(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 添加猫
     */
    public void addCat(AddCatRequest request, HttpCallBack<BaseResponse<AddCatResponse>> httpCallBack) {
        // The response carries an AddCatResponse; throwables delivered to HttpResult.onError reach
        // the callback's onError, not onErr.
        setSubscribe(api.addCat(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 编辑猫咪信息
     */
    public void editCat(EditCatRequest request, HttpCallBack<BaseResponse<EditCatResponse>> httpCallBack) {
        // The request is passed on unchanged; no check is made on it before the call.
        setSubscribe(api.editCat(request), new HttpResult<>(httpCallBack));

    }

    /**
     * 删除猫咪
     */
    public void delCat(DelCatRequest request, HttpCallBack<BaseResponse<DelCatResponse>> httpCallBack) {
        setSubscribe(api.delCat(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 猫咪详情
     */
    public void catDetail(CatDetailRequest request, HttpCallBack<BaseResponse<CatDetailResponse>> httpCallBack) {
        setSubscribe(api.catDetail(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 猫咪免疫列表
     */
    public void vaccineList(VaccineListRequest request, HttpCallBack<BaseResponse<List<VaccineListResponse>>> httpCallBack) {
        // HttpResult's type is inferred from the callback, so the callback must be typed
        // BaseResponse<List<VaccineListResponse>> to match the API's result.
        setSubscribe(api.vaccineList(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 猫咪记录列表
     */
    public void catRecord(CatRecordRequest request, HttpCallBack<BaseResponse<List<CatRecordResponse>>> httpCallBack) {
        setSubscribe(api.catRecord(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 新增免疫项目
     */
    public void addImmune(AddImmuneRequest request, HttpCallBack<BaseResponse<AddImmuneResponse>> httpCallBack) {
        // Adding and deleting immune items each return their own single response type rather than
        // a list.
        setSubscribe(api.addImmune(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 删除免疫项目
     */
    public void delImmune(DelImmuneRequest request, HttpCallBack<BaseResponse<DelImmuneResponse>> httpCallBack) {
        setSubscribe(api.delImmune(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 体重趋势
     */
    public void trendChart(TrendChartRequest request, HttpCallBack<BaseResponse<TrendChartResponse>> httpCallBack) {
        // Unlike the list endpoints here, the trend result is a single TrendChartResponse object.
        setSubscribe(api.trendChart(request), new HttpResult<>(httpCallBack));
    }


    /**
     * 猫咪知识图谱
     */
    public void healthLit(HealthLitRequest request, HttpCallBack<BaseResponse<List<HealthLitResponse>>> httpCallBack) {
        setSubscribe(api.healthLit(request), new HttpResult<>(httpCallBack));
    }

    /**
     * 体检项目
     */
    public void healthCheck(HealthCheckRequest request, HttpCallBack<BaseResponse<List<HealthCheckResponse>>> httpCallBack) {
        // Check items come back as a list of HealthCheckResponse.
        setSubscribe(api.healthCheck(request), new HttpResult<>(httpCallBack));

    }

    /**
     * 猫的品种
     */
    public void catKind(CatKindRequest request, HttpCallBack<BaseResponse<List<CatKindResponse>>> httpCallBack) {
        // Breeds come as a list, and the caller must supply the request here, unlike the
        // callback-only calls in IndexNetFactory.
        setSubscribe(api.catKind(request), new HttpResult<>(httpCallBack));

    }

    /**
     * 获取月报数据
     */
    public void month_report(MonthReportRequest request, HttpCallBack<BaseResponse<MonthReportResponse>> httpCallBack) {
        // The monthly report is a single MonthReportResponse object.
        setSubscribe(api.month_report(request), new HttpResult<>(httpCallBack));

    }

    /**
     * 我的爱宠的数据
     */
    public void myCat(IndexMyCatRequest request, HttpCallBack<BaseResponse<IndexMyCatResponse>> httpCallBack) {
        // Despite the IndexMyCatRequest type, this call goes through CatDataApi, not IndexApi.
        setSubscribe(api.myCat(request), new HttpResult<>(httpCallBack));

    }

}
