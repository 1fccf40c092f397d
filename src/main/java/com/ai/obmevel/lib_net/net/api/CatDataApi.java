/*
 * Declares the Retrofit endpoints for cat breeds, cat profiles, urination records, health checks,
 * body data, vaccines, trend charts, home-page data and the monthly report. Each method POSTs its
 * request object as the body and returns an RxJava Observable of BaseResponse; the type argument
 * tells the converter what to build from the payload. The breed, record, health-check, body-data,
 * vaccine and home-report calls declare List payloads; the rest declare a single object. A
 * Retrofit instance with an RxJava call adapter must create this interface before any method can
 * be called.
 */
package com.ai.obmevel.lib_net.net.api;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.BaseUrl;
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path starts with the host-less "api/v1/cat/" and has no leading slash, so Retrofit
 * resolves it against the base URL given when the service is built. A path beginning with "/"
 * would instead replace the base URL's path, and a full URL would ignore the base URL altogether.
 * Each method name equals its last path segment; for example, month_report posts to
 * cat/month_report.
 */
public interface CatDataApi {

    /**
     * net equals the "api/v1/cat/" prefix, but the annotations spell that prefix out themselves,
     * so editing net changes no route. To move these endpoints, change every annotation. As an
     * interface field, net is implicitly public static final.
     */
    String net = BaseUrl.NET_URL_DOMAIN + "cat/";

    // 猫咪品种列表
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/catKind")
    Observable<BaseResponse<List<CatKindResponse>>> catKind(@Body CatKindRequest request);

    // 创建猫咪
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/addCat")
    Observable<BaseResponse<AddCatResponse>> addCat(@Body AddCatRequest request);

    // 获取猫咪
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/catDetail")
    Observable<BaseResponse<CatDetailResponse>> catDetail(@Body CatDetailRequest request);

    // 修改猫咪
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/editCat")
    Observable<BaseResponse<EditCatResponse>> editCat(@Body EditCatRequest request);

    // 删除猫咪
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/delCat")
    Observable<BaseResponse<DelCatResponse>> delCat(@Body DelCatRequest request);

    // 趋势图
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/trendChart")
    Observable<BaseResponse<TrendChartResponse>> trendChart(@Body TrendChartRequest request);

    // 排尿记录
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/catRecord")
    Observable<BaseResponse<List<CatRecordResponse>>> catRecord(@Body CatRecordRequest request);

    // 健康体检
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/healthCheck")
    Observable<BaseResponse<List<HealthCheckResponse>>> healthCheck(@Body HealthCheckRequest request);

    // 身体数据
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/healthLit")
    Observable<BaseResponse<List<HealthLitResponse>>> healthLit(@Body HealthLitRequest request);

    // 疫苗记录
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/vaccineList")
    Observable<BaseResponse<List<VaccineListResponse>>> vaccineList(@Body VaccineListRequest request);

    // 首页数据记录
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/listReport")
    Observable<BaseResponse<List<IndexDataResponse>>> listReport(@Body IndexDataRequest request);

    // 首页猫咪数据
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/myCat")
    Observable<BaseResponse<IndexMyCatResponse>> myCat(@Body IndexMyCatRequest request);

    // 添加疫苗
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/addImmune")
    Observable<BaseResponse<AddImmuneResponse>> addImmune(@Body AddImmuneRequest request);

    // 删除疫苗
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/delImmune")
    Observable<BaseResponse<DelImmuneResponse>> delImmune(@Body DelImmuneRequest request);

    // 月报
    @POST(BaseUrl.NET_URL_DOMAIN + "cat/month_report")
    Observable<BaseResponse<MonthReportResponse>> month_report(@Body MonthReportRequest request);
}
