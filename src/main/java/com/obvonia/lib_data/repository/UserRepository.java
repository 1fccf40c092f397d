package com.obvonia.lib_data.repository;

import android.util.Log;

import com.obvonia.domain.api.zone.WalletApi;
import com.obvonia.lib_data.entity.FollowListEntity;
import com.obvonia.lib_data.entity.GroupListEntity;
import com.obvonia.lib_data.entity.StateEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.entity.UserListEntity;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.social.FriendApi;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;
import com.obvonia.lib_data.status.ToggleBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.Observable;

/**
 * Friend and group data source; results are delivered only as EventBus events, never as stream
 * items.
 */
public class UserRepository implements WalletApi {

    private FriendApi api;

    public UserRepository(ApiClient apiClient) {
        // Uses the same Retrofit instance selector, 3, as the packet repository.
        api = apiClient.getRetrofit(3).create(FriendApi.class);
    }

    /**
     * Has no effect in either case; the empty branch posts nothing.
     */
    static void handleNoOp(BaseResponse response) {
        if (response.isState()) {
        }
    }

    static void postSuccessFlag(BaseResponse response) {
        if (response.isState()) {
            // Posted only on success; on failure subscribers receive no event.
            ToggleBean toggleBean = new ToggleBean(true);
            EventBus.getDefault().post(toggleBean);
        }
    }

    static void postUserInfo(BaseResponse response) {
        if (response.isState()) {
            // Unchecked cast; a body of another type throws ClassCastException here inside the
            // stream.
            UserInfoEntity userInfo = (UserInfoEntity) response.getBody();
            EventBus.getDefault().post(userInfo);
        }
    }

    /** 成功则发送当前的用户信息 */
    static void postCurrentUserInfo(BaseResponse response) {
        if (response.isState()) {
            UserInfoEntity currentUserInfo = (UserInfoEntity) response.getBody();
            EventBus.getDefault().post(currentUserInfo);
        }
    }

    static void logFriendList(BaseResponse response) {
        // Logs the state for every response, even failed ones, before the branch.
        Log.e("TAG", "getFriendCenterList:" + response.isState());
        if (response.isState()) {
        }
    }

    static void handleStatusEvent(BaseResponse response) {
        if (response.isState()) {
        }
    }

    static void handleEntity(BaseResponse response) {
        if (response.isState()) {
        }
    }

    static void handleNoOpCheck(BaseResponse response) {
        if (response.isState()) {
        }
    }

    static void postGroupList(BaseResponse response) {
        if (response.isState()) {
            GroupListEntity groupListEntity = new GroupListEntity();
            // groupList may be null even when State is true, if the server omitted Body.
            groupListEntity.groupList = (List) response.getBody();
            EventBus.getDefault().post(groupListEntity);
        }
    }

    static void postSuccessEvent(BaseResponse response) {
        if (response.isState()) {
            ToggleBean toggleBean = new ToggleBean(true);
            EventBus.getDefault().post(toggleBean);
        }
    }

    static void handleNoOpResult(BaseResponse response) {
        if (response.isState()) {
        }
    }

    static void postBoolEntity(BaseResponse response) {
        // Posted on both outcomes so subscribers always get the result flag.
        StateEntity stateEntity = new StateEntity();
        stateEntity.state = response.isState();
        EventBus.getDefault().post(stateEntity);
    }

    static void postListEntity(BaseResponse response) {
        if (response.isState()) {
            FollowListEntity followListEntity = new FollowListEntity();
            followListEntity.users = (List) response.getBody();
            EventBus.getDefault().post(followListEntity);
        }
    }

    static void handleNoOpStatus(BaseResponse response) {
        if (response.isState()) {
        }
    }

    static void postStatusFlag(BaseResponse response) {
        // Posted regardless of outcome, carrying the State flag.
        EventBus.getDefault().post(new ToggleBean(response.isState()));
    }

    static void postNoticeList(BaseResponse response) {
        if (response.isState()) {
            UserListEntity userListEntity = new UserListEntity();
            userListEntity.users = (List) response.getBody();
            EventBus.getDefault().post(userListEntity);
        }
    }

    static void postResultFlag(BaseResponse response) {
        EventBus.getDefault().post(new ToggleBean(response.isState()));
    }

    @Override
    public Observable<Void> getGroupMembers(String topGroupId, String pageIndex, String pageSize, String searchName) {
        return ResponseParser.toVoid(api.getGroupMembers(topGroupId, pageIndex, pageSize, searchName), NoOpCheckCallback.getInstance());
    }

    @Override
    public Observable<Void> getAccount(String userid) {
        // The current user info is posted only when State is true.
        return ResponseParser.toVoid(api.getUserInfo(userid), PostCurrentUserInfoCallback.getInstance());
    }

    @Override
    public Observable<Void> getIncomeMoney(String userID, String toUserID) {
        return ResponseParser.toVoid(api.deleteFriend(userID, toUserID), NoOpStatusCallback.getInstance());
    }

    @Override
    public Observable<Void> sendRedPackets(String userID, String toUserID, String info) {
        return ResponseParser.toVoid(api.addFriendShip(userID, toUserID, info), PostResultFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> createRedPacket(String groupName, String description, String photo, String notice, String privacy, String founderId, String max, String type) {
        return ResponseParser.toVoid(api.createGroup(groupName, description, photo, notice, privacy, founderId, max, type), PostBoolEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> earnOilPacket(String topGroupId, String userId) {
        return ResponseParser.toVoid(api.getGroupById(topGroupId, userId), NoOpResultCallback.getInstance());
    }

    @Override
    public Observable<Void> getOilPacketRecords(String userID, String toUserID, String loginInfo) {
        return ResponseParser.toVoid(api.disposeFriendShip(userID, toUserID, loginInfo), PostStatusFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> buyRedServer(String userID, String token) {
        return ResponseParser.toVoid(api.getUserInfoWithFriendShip(userID, token), PostUserInfoCallback.getInstance());
    }

    @Override
    public Observable<Void> getRedServerStatus(String personId, String personName, String searchName) {
        return ResponseParser.toVoid(api.getFriendShips(personId, personName, searchName), PostNoticeListCallback.getInstance());
    }


    @Override
    public Observable<Void> getOilPackets(String activityPhase, String articlesId) {
        return ResponseParser.toVoid(api.quitGroupMembers(activityPhase, articlesId), PostSuccessFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> getRedList(String articlesId, String persionId, String notes) {
        return ResponseParser.toVoid(api.getMyFriendsByPage(articlesId, persionId, notes), PostListEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> getLiveRoomInfo(String articlesId, String employeeID) {
        return ResponseParser.toVoid(api.addVisitor(articlesId, employeeID), NoOpCallback.getInstance());
    }

    @Override
    public Observable<Void> finishLiveRoom(String articlesId, String topCommentId, String filePhotos) {
        return ResponseParser.toVoid(api.deleteGroup(articlesId, topCommentId, filePhotos), PostSuccessEventCallback.getInstance());
    }

    @Override
    public Observable<Void> getRedRecords(String pageIndex, String pageSize, String searchName) {
        return ResponseParser.toVoid(api.getGroupsByPage(pageIndex, pageSize, searchName), PostGroupListCallback.getInstance());
    }

    @Override
    public Observable<Void> getZoneFace(String personalIntro, String topGroupId, String employeeID) {
        return ResponseParser.toVoid(api.addGroupMembers(personalIntro, topGroupId, employeeID), PostEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> addBlackList(String userID, String topGroupId, String employeeID) {
        return ResponseParser.toVoid(api.deleteGroupMembers(userID, topGroupId, employeeID), PostStatusEventCallback.getInstance());
    }

    @Override
    public Observable<Void> deleteBlackList(String userID, String articlesId, String articlesIds) {
        // Whatever the server returns, nothing is posted; only the log line is written.
        return ResponseParser.toVoid(api.getMyZoneEssays(userID, articlesId, articlesIds), LogFriendListCallback.getInstance());
    }
}
