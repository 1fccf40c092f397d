package com.obvonia.lib_data.network.api.social;

import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.lib_data.entity.GroupListEntity;
import com.obvonia.lib_data.entity.StateEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.ToggleBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 好友服务
 */

public interface FriendApi {

    /**
     * 获取好友列表
     *
     * @param pageSize       页面条数(R)
     * @param curPage        页面页码(R)
     * @param myPassportId   当前用户标识(O)
     * @return 好友列表
     */
    @POST("GetMyFriendBasPage/{pageSize}/{curPage}/{mypassportId}")
    Observable<BaseResponse<List<UserInfoEntity>>> getMyFriendsByPage(@Path("pageSize") String pageSize,
                                                             @Path("curPage") String curPage,
                                                             @Path("mypassportId") String myPassportId);


    /**
     * 获取群成员
     *
     * @param pageSizeGroup 页面条数(R)
     * @param curPageGroup  页面页码(R)
     * @param groupId       群标识(R)
     * @param curPage       页面页码(R)
     * @return 群成员
     */
    @POST("GetGroupMember/{pageSizeGroup}/{curPageGroup}/{groupId}/{curPage}")
    Observable<BaseResponse<ClassEntity>> getGroupMembers(
            @Path("pageSizeGroup") String pageSizeGroup,
            @Path("curPageGroup") String curPageGroup,
            @Path("groupId") String groupId,
            @Path("curPage") String curPage);

    /**
     * 获取好友信息
     *
     * @param myPassportId 当前用户标识
     * @param sPassportId  查看用户标识
     * @return 好友
     */
    @POST("GetUserinfoWithFriendShip/{mypassportId}/{spassportId}")
    Observable<BaseResponse<UserInfoEntity>> getUserInfoWithFriendShip(
            @Path("mypassportId") String myPassportId,
            @Path("spassportId") String sPassportId);

    /**
     * 获取用户信息
     *
     * @param passportId 用户标识
     * @return 用户信息
     */
    @POST("GetUserinfo/{passportId}")
    Observable<BaseResponse<UserInfoEntity>> getUserInfo(@Path("passportId") String passportId);

    /**
     * 创建群
     *
     * @param myPassportId  当前用户标识(R)
     * @param groupName     群名称(R)
     * @param icon          群图标(R)
     * @param maxMembers    成员数量(R)
     * @param WXId          环信标识(R)
     * @param announcement  公告(R)
     * @param intro         介绍(R)
     * @param passportIds   邀请人标识，多人逗号隔开(R)
     * @return 创建群标识
     */
    @POST("GreateGroup/{mypassportId}/{GroupName}/{Icon}/{MaxMembers}/{WXId}/{Announcement}/{Intro}/{passportids}")
    Observable<BaseResponse<StateEntity>> createGroup(@Path("mypassportId") String myPassportId,
                                             @Path("GroupName") String groupName,
                                             @Path("Icon") String icon,
                                             @Path("MaxMembers") String maxMembers,
                                             @Path("WXId") String WXId,
                                             @Path("Announcement") String announcement,
                                             @Path("Intro") String intro,
                                             @Path("passportids") String passportIds);

    /**
     * 群信息
     *
     * @param groupId  群标识(R)
     * @param curPage  页面页码(R)
     * @return 群信息
     */
    @POST("GetGroupById/{groupId}/{curPage}")
    Observable<BaseResponse<ClassEntity>> getGroupById(@Path("groupId") String groupId,
                                              @Path("curPage") String curPage);

    /**
     * 添加好友
     *
     * @param myPassportId 当前用户标识(R)
     * @param fPassportId  好友标识(R)
     * @param desc         描述(R)
     * @return 添加好友标识
     */
    @POST("AddFriendShip/{mypassportId}/{fpassportId}/{msg}")
    Observable<BaseResponse<ToggleBean>> addFriendShip(@Path("mypassportId") String myPassportId,
                                              @Path("fpassportId") String fPassportId,
                                              @Path("msg") String desc);

    /**
     * 获取好友关系
     *
     * @param pageSize   页面条数(R)
     * @param curPage    页面页码(R)
     * @param passportId 当前用户标识(R)
     * @return 好友关系列表
     */
    @POST("GetFriendShip/{pageSize}/{curPage}/{passportId}")
    Observable<BaseResponse<List<UserInfoEntity>>> getFriendShips(@Path("pageSize") String pageSize,
                                                         @Path("curPage") String curPage,
                                                         @Path("passportId") String passportId);

    /**
     * 处理好友关系
     *
     * @param myPassportId 当前用户标识(O)
     * @param fpassportId  好友标识(O)
     * @param type         状态（1-已添加，2-好友，3-待审核，4-单向好友，5-删除，6-拒绝）(O)
     * @return 操作标识
     */
    @POST("DisposeFriendShip/{mypassportId}/{fpassportId}/{type}")
    Observable<BaseResponse<ClassEntity>> disposeFriendShip(@Path("mypassportId") String myPassportId,
                                                   @Path("fpassportId") String fpassportId,
                                                   @Path("type") String type);

    /**
     * 添加群成员
     *
     * @param groupId     群id(R)
     * @param WXId        群环信id(R)
     * @param passportIds 邀请人标识，多个逗号隔开(R)
     * @return 加入群标识
     */
    @POST("AddGroupMembers/{groupId}/{WXId}/{passportids}")
    Observable<BaseResponse<ClassEntity>> addGroupMembers(@Path("groupId") String groupId,
                                                 @Path("WXId") String WXId,
                                                 @Path("passportids") String passportIds);

    /**
     * 退出群
     *
     * @param groupId      群标识(R)
     * @param myPassportId 当前用户标识(R)
     * @return 退出群标识
     */
    @POST("QuitGroupMembers/{groupId}/{passportid}")
    Observable<BaseResponse<ToggleBean>> quitGroupMembers(@Path("groupId") String groupId,
                                                 @Path("passportid") String myPassportId);

    /**
     * 删除群
     *
     * @param groupId      群标识(R)
     * @param WXId         环信群标识(R)
     * @param myPassportId 当前用户标识(R)
     * @return 删除群标识
     */
    @POST("DeleteGroup/{groupId}/{WXId}/{mypassportId}")
    Observable<BaseResponse<ToggleBean>> deleteGroup(@Path("groupId") String groupId,
                                            @Path("WXId") String WXId,
                                            @Path("mypassportId") String myPassportId);


    /**
     * 删除好友
     *
     * @param myPassportId 当前用户标识(R)
     * @param fPassportId  被删除好友标识(R)
     * @return 删除好友标识
     */
    @POST("DeleteFriend/{mypassportId}/{fpassportId}")
    Observable<BaseResponse<ClassEntity>> deleteFriend(@Path("mypassportId") String myPassportId,
                                              @Path("fpassportId") String fPassportId);

    /**
     * 群列表
     *
     * @param pageSize   页面条数(R)
     * @param curPage    页面页码(R)
     * @param passportId 当前用户标识(O)
     * @return 群列表
     */
    @POST("GetGroupByPage/{pageSize}/{curPage}/{mypassportId}")
    Observable<BaseResponse<List<GroupListEntity>>> getGroupsByPage(@Path("pageSize") String pageSize,
                                                           @Path("curPage") String curPage,
                                                           @Path("mypassportId") String passportId);

    /**
     * 添加访客
     *
     * @param vPassportId 当前用户标识(R)
     * @param tVPassportId 被访问用户标识(R)
     * @return 添加访客
     */
    @POST("AddVisitor/{vPassportId}/{tVPassportId}")
    Observable<BaseResponse<ToggleBean>> addVisitor(@Path("vPassportId") String vPassportId,
                                           @Path("tVPassportId") String tVPassportId);

    /**
     * 删除群成员
     *
     * @param groupId     群标识
     * @param wxid        环信标识
     * @param passportids 用户标识组
     * @return 成功与否
     */
    @POST("DeleteGroupMembers/{groupId}/{WXId}/{passportids}")
    Observable<BaseResponse<ClassEntity>> deleteGroupMembers(@Path("groupId") String groupId,
                                                    @Path("WXId") String wxid,
                                                    @Path("passportids") String passportids);

    /**
     * 获取用户动态
     *
     * @param passportid 用户标识
     * @param pageSize   页面条数
     * @param curPage    页面页码
     * @return 动态列表
     */
    @POST("GetMyZonEssays/{passportid}/{pageSize}/{curPage}")
    Observable<BaseResponse<List<UserInfoEntity>>> getMyZoneEssays(@Path("passportid") String passportid,
                                                          @Path("pageSize") String pageSize,
                                                          @Path("curPage") String curPage);
}
