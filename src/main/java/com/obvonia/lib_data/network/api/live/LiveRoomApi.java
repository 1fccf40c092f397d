package com.obvonia.lib_data.network.api.live;

import com.obvonia.lib_data.entity.AnchorEntity;
import com.obvonia.lib_data.entity.CCLREntity;
import com.obvonia.lib_data.entity.GetCCLRInfoEntity;
import com.obvonia.lib_data.entity.GiftEntity;
import com.obvonia.lib_data.entity.LiveListEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.ActionBean;
import com.obvonia.lib_data.status.StateBean;
import com.obvonia.lib_data.status.ToggleBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 直播间服务接口
 */

public interface LiveRoomApi {
    /**
     * 获取直播间信息
     *
     * @param anchorPassportId 主播标识(R)
     * @return 直播间信息
     */
    @POST("GetCCLRById/{mypassportId}")
    Observable<BaseResponse<CCLREntity>> getCCLRById(@Path("mypassportId") String anchorPassportId);

    /**
     * 获取主播信息
     *
     * @param myPassportId     当前用户标识(R)
     * @param anchorPassportId 主播标识(R)
     * @return 主播信息
     */
    @POST("GetAnchorInfo/{mypassportId}/{AnchorPassportId}")
    Observable<BaseResponse<AnchorEntity>> getAnchorInfo(@Path("mypassportId") String myPassportId,
                                                @Path("AnchorPassportId") String anchorPassportId);

    /**
     * 获取重播
     *
     * @param pageSize 页面条数(R)
     * @param curPage  页面页码(R)
     * @param CCLRId   直播间标识(R)
     * @return 重播列表
     */
    @POST("CCLRPlaybackByPage/{pageSize}/{curPage}/{CCLRId}")
    Observable<BaseResponse<List<LiveListEntity.LiveEntity>>> getCCLRPlaybackByPage(@Path("pageSize") String pageSize,
                                                                           @Path("curPage") String curPage,
                                                                           @Path("CCLRId") String CCLRId);

    /**
     * 赠送礼物
     *
     * @param mypassportId     赠送用户标识(R)
     * @param idolPassportId   接收用户标识(R)
     * @param giftID           礼物标识(R)
     * @param giftQuantity     礼品数量(R)
     * @return 赠送礼物成功失败记录
     */
    @POST("AddGiftRecord/{sendPassportId}/{receivePassportId}/{giftID}/{count}")
    Observable<BaseResponse<StateBean>> addGiftRecord(@Path("sendPassportId") String mypassportId,
                                             @Path("receivePassportId") String idolPassportId,
                                             @Path("giftID") String giftID,
                                             @Path("count") String giftQuantity);

    /**
     * 获取直播间信息
     *
     * @param passportId 用户标识(R)
     * @return 直播间信息
     */
    @POST("GetCCLRInfo/{PassportId}")
    Observable<BaseResponse<GetCCLRInfoEntity>> getCCLRInfo(@Path("PassportId") String passportId);

    /**
     * 获取礼物列表
     *
     * @return 礼物列表
     */
    @POST("GetGift")
    Observable<BaseResponse<GiftEntity>> getGift();

    /**
     * 添加关注
     *
     * @param myPassportId   当前用户标识(R)
     * @param idolPassportId 偶像用户标识(R)
     * @return 添加关注成功失败记录
     */
    @POST("AddMyAttention/{mypassportId}/{idolpassportId}")
    Observable<BaseResponse<ActionBean>> addMyAttention(@Path("mypassportId") String myPassportId,
                                               @Path("idolpassportId") String idolPassportId);

    /**
     * 关播
     *
     * @param againPassportId 当前用户标识(R)
     * @param id              直播记录标识(R)
     * @param mintue          直播时长(R)
     * @param rankingNumber   观看人数(R)
     * @return 关播记录
     */
    @POST("FinishLiveRoom/{passportId}/{roomId}/{min}/{watchnumber}")
    Observable<BaseResponse<ActionBean>> finishLiveRoom(@Path("passportId") String againPassportId,
                                               @Path("roomId") String id,
                                               @Path("min") String mintue,
                                               @Path("watchnumber") String rankingNumber);

    /**
     * 取消关注
     *
     * @param myPassportId 关注记录标识(R)
     * @return 取消关注成功失败记录
     */
    @POST("DeleteMyAttention/{id}")
    Observable<BaseResponse<ToggleBean>> deleteMyAttention(@Path("id") String myPassportId);

    /**
     * 更新观看人数
     *
     * @param id 直播记录标识(R)
     * @return 更新结果
     */
    @POST("UpdateWatchNumber/{id}")
    Observable<BaseResponse<Object>> updateWatchNumber(@Path("id") String id);
}
