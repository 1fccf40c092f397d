package com.obvonia.lib_data.network.api.social;

import com.obvonia.lib_data.entity.CCLREntity;
import com.obvonia.lib_data.entity.FaceEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.ToggleBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 动态服务标识接口
 */

public interface ZoneApi {

    /**
     * 动态背景
     *
     * @param passportId 当前用户标识(O)
     * @return 动态背景标识
     */
    @POST("GetZoneFace/{passportId}")
    Observable<BaseResponse<FaceEntity>> getZoneFace(@Path("passportId") String passportId);

    /**
     * 点赞
     *
     * @param passportId        当前用户标识(O)
     * @param zoneEssayId       朋友圈标识(O)
     * @param type              类型
     * @param content           操作内容(O)
     * @return 点赞标识
     */
    @POST("AddZoneEssayWorlds/{passportId}/{zoneEssayId}/{type}/{content}")
    Observable<BaseResponse<ToggleBean>> addZoneEssayWorld(@Path("passportId") String passportId,
                                                  @Path("zoneEssayId") String zoneEssayId,
                                                  @Path("type") String type,
                                                  @Path("content") String content);

    /**
     * 删除点赞
     *
     * @param passportId        当前用户标识(O)
     * @param zoneEssayWorldsId 点赞标识(O)
     * @return 删除点赞标识
     */
    @POST("DeleteZoneEssayWorlds/{passportId}/{zoneEssayWorldsId}")
    Observable<BaseResponse<ToggleBean>> deleteZoneEssayWorld(@Path("passportId") String passportId,
                                                     @Path("zoneEssayWorldsId") String zoneEssayWorldsId);

    /**
     * 添加黑名单
     *
     * @param myPassportId 当前用户标识(O)
     * @param fPassportId  屏蔽用户标识(O)
     * @return 添加黑名单标识
     */
    @POST("AddBlackList/{mypassportId}/{fpassportId}")
    Observable<BaseResponse<ToggleBean>> addBlackList(@Path("mypassportId") String myPassportId,
                                             @Path("fpassportId") String fPassportId);

    /**
     * 删除黑名单
     *
     * @param myPassportId 当前用户标识(O)
     * @param fPassportId  屏蔽用户标识(O)
     * @return 删除黑名单标识
     */
    @POST("DeleteBlackList/{mypassportId}/{fpassportId}")
    Observable<BaseResponse<ToggleBean>> deleteBlackList(@Path("mypassportId") String myPassportId,
                                                @Path("fpassportId") String fPassportId);

    /**
     * 获取本人所有动态
     *
     * @param passportId 当前用户标识(O)
     * @param pageSize   页面条数(R)
     * @param curPage    页面页码(R)
     * @return 本人所有动态列表
     */
    @POST("GetMySelfZonEssays/{passportid}/{pageSize}/{curPage}")
    Observable<BaseResponse<List<CCLREntity.CCLR>>> getMySelfZoneEssays(@Path("passportid") String passportId,
                                                               @Path("pageSize") String pageSize,
                                                               @Path("curPage") String curPage);

    /**
     * 获取所有关注动态
     *
     * @param passportId 当前用户标识(O)
     * @param pageSize   页面条数(R)
     * @param curPage    页面页码(R)
     * @return 所有关注动态列表
     */
    @POST("GetMyAttenZonEssays/{passportid}/{pageSize}/{curPage}")
    Observable<BaseResponse<List<CCLREntity.CCLR>>> getMyAttentionZoneEssays(@Path("passportid") String passportId,
                                                                    @Path("pageSize") String pageSize,
                                                                    @Path("curPage") String curPage);

    /**
     * 获取他的所有动态
     *
     * @param passportid 他的标识(O)
     * @param pageSize   页面条数(R)
     * @param curPage    页面页码(R)
     * @return 他的所有动态列表
     */
    @POST("GetMyZonEssays/{passportid}/{pageSize}/{curPage}")
    Observable<BaseResponse<List<CCLREntity.CCLR>>> getMyZoneEssays(@Path("passportid") String passportid,
                                                           @Path("pageSize") String pageSize,
                                                           @Path("curPage") String curPage);

    /**
     * 举报
     *
     * @param passportId  当前用户标识(O)
     * @param zoneEssayId 被举报动态标识(O)
     * @param type        (value:1-政治相关，2-色情相关，3-暴恐相关，4-民族宗教相关，5-其他)(O)
     * @param content     举报描述(O)
     * @return 举报标识
     */
    @POST("AddComplainEssay/{passportId}/{zoneEssayId}/{type}/{content}")
    Observable<BaseResponse<ToggleBean>> addComplainEssay(@Path("passportId") String passportId,
                                                 @Path("zoneEssayId") String zoneEssayId,
                                                 @Path("type") String type,
                                                 @Path("content") String content);

    /**
     * 点赞列表
     *
     * @param zoneEssayId 动态标识
     * @param pageSize    页面条数
     * @param curPage     页面页码
     * @return 点赞列表
     */
    @POST("GetZoneEssayWorlds/{zoneEssayId}/{pageSize}/{curPage}")
    Observable<BaseResponse<ToggleBean>> getZoneEssayWorlds(@Path("zoneEssayId") String zoneEssayId,
                                                   @Path("pageSize") String pageSize,
                                                   @Path("curPage") String curPage);

}
