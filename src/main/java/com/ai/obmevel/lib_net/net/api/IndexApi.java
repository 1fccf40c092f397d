/*
 * Declares general endpoints for service configuration, disease data, the privacy policy text and
 * country codes. Each method POSTs a request body to a path relative to the Retrofit base URL and
 * returns an Observable of BaseResponse.
 */
package com.ai.obmevel.lib_net.net.api;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.BaseUrl;
import com.ai.obmevel.lib_net.request.GetConfigRequest;
import com.ai.obmevel.lib_net.request.GetDiseaseRequest;
import com.ai.obmevel.lib_net.request.NationCodeRequest;
import com.ai.obmevel.lib_net.request.PrivacyPolicyRequest;
import com.ai.obmevel.lib_net.response.ConfigResponse;
import com.ai.obmevel.lib_net.response.GetDiseaseResponse;
import com.ai.obmevel.lib_net.response.NationCodeResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IndexApi {

    /**
     * The routes repeat the "api/v1/" prefix literally, so net does not set them. privacyPolicy
     * declares a String payload and nationalCode a List, while config and disease each declare a
     * single object.
     */
    String net = BaseUrl.NET_URL_DOMAIN;

    // 服务配置
    @POST(BaseUrl.NET_URL_DOMAIN + "config")
    Observable<BaseResponse<ConfigResponse>> config(@Body GetConfigRequest request);

    // 疾病
    @POST(BaseUrl.NET_URL_DOMAIN + "disease")
    Observable<BaseResponse<GetDiseaseResponse>> disease(@Body GetDiseaseRequest request);

    // 隐私政策
    @POST(BaseUrl.NET_URL_DOMAIN + "privacyPolicy")
    Observable<BaseResponse<String>> privacyPolicy(@Body PrivacyPolicyRequest request);

    // 国家代码
    @POST(BaseUrl.NET_URL_DOMAIN + "nationalCode")
    Observable<BaseResponse<List<NationCodeResponse>>> nationalCode(@Body NationCodeRequest request);
}
