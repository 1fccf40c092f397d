package com.obvonia.lib_data.network.api.live;

import com.obvonia.lib_data.entity.EmptyEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.entity.VisitCountEntity;
import com.obvonia.lib_data.entity.VisitorListEntity;
import com.obvonia.lib_data.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 访客服务
 */

public interface VisitApi {

    /**
     * 更新定位
     *
     * @param myPassportId 当前用户标识(O)
     * @param Longitude    当前用户位置经度(R)
     * @param Latitude     当前用户位置纬度(R)
     * @param cDate        上传定位服务器的时间(R)
     * @return 更新标识
     */
    @POST("UpdateLocation/{mypassportId}/{Longitude}/{Latitude}/{cDate}")
    Observable<BaseResponse<EmptyEntity>> updateLocation(@Path("mypassportId") String myPassportId,
                                                @Path("Longitude") String Longitude,
                                                @Path("Latitude") String Latitude,
                                                @Path("cDate") String cDate);

    /**
     * 访客统计
     *
     * @param mypassportId 当前用户标识(O)
     * @return 访客统计
     */
    @POST("GetVisitCount/{mypassportId}")
    Observable<BaseResponse<VisitCountEntity>> getVisitCount(@Path("mypassportId") String mypassportId);

    /**
     * 访客列表
     *
     * @param pageSize     页面条数(R)
     * @param curPage      页面页码(R)
     * @param type         类型（0-默认，1-路人版，2-VC）(R)
     * @param myPassportId 当前用户标识(O)
     * @return 访客列表
     */
    @POST("GetVisitorRecordByPage/{pageSize}/{curPage}/{type}/{mypassportId}")
    Observable<BaseResponse<VisitorListEntity>> getVisitorRecordByPage(@Path("pageSize") String pageSize,
                                                              @Path("curPage") String curPage,
                                                              @Path("type") String type,
                                                              @Path("mypassportId") String myPassportId);

    /**
     * 附近的人
     *
     * @param pageSize     页面条数(R)
     * @param curPage      页面页码(R)
     * @param myPassportId 当前用户标识(O)
     * @param distance     类型（0-近距离，1-中距离，2-远距离）(O)
     * @return 附近的用户列表
     */
    @POST("SearchNearUserByPage/{pageSize}/{curPage}/{mypassportId}/{distance}")
    Observable<BaseResponse<List<UserInfoEntity>>> searchNearUsersByPage(
            @Path("pageSize") String pageSize,
            @Path("curPage") String curPage,
            @Path("mypassportId") String myPassportId,
            @Path("distance") String distance);

    /**
     * 搜索通讯录
     *
     * @param passportId 当前用户标识(O)
     * @param pageSize   页面条数(R)
     * @param curPage    页面页码(R)
     * @param str        搜索关键字(R)
     * @return 用户列表
     */
    @POST("GetUsers/{passportid}/{pageSize}/{curPage}/{str}")
    Observable<BaseResponse<List<UserInfoEntity>>> getUsersByPage(
            @Path("passportid") String passportId,
            @Path("pageSize") String pageSize,
            @Path("curPage") String curPage,
            @Path("str") String str);
}
