/*
 * Implements FriendGroupApi over a Retrofit FriendApi service. Every public method issues one
 * request and wraps it in ResponseParser.toVoid with a singleton callback from this package. The
 * returned Observable completes empty or fails with ServerError, and data reaches listeners only
 * through EventBus. The static handlers here are what those callbacks invoke. Because toVoid calls
 * the callback on failure too, each handler decides whether to check isState. Handlers that check
 * it post nothing on failure, while postBoolEntity, postStatusFlag and postResultFlag post a false
 * flag.
 */
package com.obvonia.lib_data.repository;

import android.util.Log;

import com.obvonia.domain.api.zone.FriendGroupApi;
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

public class UserRepository implements FriendGroupApi {

    private FriendApi api;

    public UserRepository(ApiClient apiClient) {
        // The service is created once from apiClient's Retrofit instance, and every method below
        // reuses it.
        api = apiClient.getRetrofit(3).create(FriendApi.class);
    }

    static void handleNoOp(BaseResponse response) {
        // Both outcomes end with no event, so addVisitor callers learn the result only from the
        // Observable completing or erroring.
        if (response.isState()) {
        }
    }

    static void postSuccessFlag(BaseResponse response) {
        // ToggleBean(true) is posted only on success, so a failed quitGroupMembers shows up solely
        // as the Observable's error.
        if (response.isState()) {
            ToggleBean toggleBean = new ToggleBean(true);
            EventBus.getDefault().post(toggleBean);
        }
    }

    static void postUserInfo(BaseResponse response) {
        if (response.isState()) {
            // The body is cast without a check. A successful body that is not a UserInfoEntity
            // throws ClassCastException inside flatMap, which turns the request into an error.
            UserInfoEntity userInfo = (UserInfoEntity) response.getBody();
            EventBus.getDefault().post(userInfo);
        }
    }

    /** 成功则发送当前的用户信息 */
    static void postCurrentUserInfo(BaseResponse response) {
        // This handler is reached from getUserInfo, while postUserInfo serves
        // getUserInfoWithFriendShip. Both post the same event type, so subscribers cannot tell the
        // two sources apart by type.
        if (response.isState()) {
            UserInfoEntity currentUserInfo = (UserInfoEntity) response.getBody();
            EventBus.getDefault().post(currentUserInfo);
        }
    }

    static void logFriendList(BaseResponse response) {
        // Logs the state at error level under tag TAG on every call, failures included, because
        // toVoid invokes the callback either way. Nothing is posted.
        Log.e("TAG", "getFriendCenterList:" + response.isState());
        if (response.isState()) {
        }
    }

    static void handleStatusEvent(BaseResponse response) {
        // The success branch is empty, so deleteGroupMembers leaves no event on either outcome.
        if (response.isState()) {
        }
    }

    static void handleEntity(BaseResponse response) {
        // The success branch is empty, so addGroupMembers leaves no event on either outcome.
        if (response.isState()) {
        }
    }

    static void handleNoOpCheck(BaseResponse response) {
        // The success branch is empty, so the getGroupMembers page is discarded.
        if (response.isState()) {
        }
    }

    static void postGroupList(BaseResponse response) {
        if (response.isState()) {
            GroupListEntity groupListEntity = new GroupListEntity();
            // The raw List cast checks nothing about element types. A mismatch surfaces only when
            // a subscriber reads groupList items.
            groupListEntity.groupList = (List) response.getBody();
            EventBus.getDefault().post(groupListEntity);
        }
    }

    static void postSuccessEvent(BaseResponse response) {
        // As in postSuccessFlag, only success posts ToggleBean(true); a failed deleteGroup posts
        // nothing.
        if (response.isState()) {
            ToggleBean toggleBean = new ToggleBean(true);
            EventBus.getDefault().post(toggleBean);
        }
    }

    static void handleNoOpResult(BaseResponse response) {
        // The success branch is empty, so getGroupById leaves no event on either outcome.
        if (response.isState()) {
        }
    }

    static void postBoolEntity(BaseResponse response) {
        StateEntity stateEntity = new StateEntity();
        // There is no state check, so createGroup posts a StateEntity on both outcomes. For
        // example, state false is posted when the server rejects the request, before the
        // Observable errors.
        stateEntity.state = response.isState();
        EventBus.getDefault().post(stateEntity);
    }

    static void postListEntity(BaseResponse response) {
        if (response.isState()) {
            FollowListEntity followListEntity = new FollowListEntity();
            // The raw cast puts the successful body list into FollowListEntity.users unchecked. A
            // failure posts nothing.
            followListEntity.users = (List) response.getBody();
            EventBus.getDefault().post(followListEntity);
        }
    }

    static void handleNoOpStatus(BaseResponse response) {
        // The success branch is empty, so deleteFriend leaves no event on either outcome.
        if (response.isState()) {
        }
    }

    static void postStatusFlag(BaseResponse response) {
        // Posts on every call: ToggleBean(true) on success and ToggleBean(false) on failure.
        EventBus.getDefault().post(new ToggleBean(response.isState()));
    }

    static void postNoticeList(BaseResponse response) {
        if (response.isState()) {
            UserListEntity userListEntity = new UserListEntity();
            // The raw cast puts the successful body list into UserListEntity.users unchecked. A
            // failure posts nothing.
            userListEntity.users = (List) response.getBody();
            EventBus.getDefault().post(userListEntity);
        }
    }

    static void postResultFlag(BaseResponse response) {
        // Same behaviour as postStatusFlag: a ToggleBean mirroring the state is posted on every
        // call.
        EventBus.getDefault().post(new ToggleBean(response.isState()));
    }

    @Override
    public Observable<Void> getGroupMembers(String pageSizeGroup, String curPageGroup, String groupId, String curPage) {
        return ResponseParser.toVoid(api.getGroupMembers(pageSizeGroup, curPageGroup, groupId, curPage), NoOpCheckCallback.getInstance());
    }

    @Override
    public Observable<Void> getUserInfo(String passportId) {
        // On success subscribers receive the user as a UserInfoEntity event; the Observable itself
        // emits nothing.
        return ResponseParser.toVoid(api.getUserInfo(passportId), PostCurrentUserInfoCallback.getInstance());
    }

    @Override
    public Observable<Void> deleteFriend(String myPassportId, String fPassportId) {
        return ResponseParser.toVoid(api.deleteFriend(myPassportId, fPassportId), NoOpStatusCallback.getInstance());
    }

    @Override
    public Observable<Void> addFriendShip(String myPassportId, String fPassportId, String desc) {
        // A ToggleBean(true) or ToggleBean(false) event is posted before the Observable completes
        // or errors.
        return ResponseParser.toVoid(api.addFriendShip(myPassportId, fPassportId, desc), PostResultFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> createGroup(String myPassportId, String groupName, String icon, String maxMembers, String wxId, String announcement, String intro, String passportIds) {
        // A StateEntity event precedes the Observable's result on both outcomes.
        return ResponseParser.toVoid(api.createGroup(myPassportId, groupName, icon, maxMembers, wxId, announcement, intro, passportIds), PostBoolEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> getGroupById(String groupId, String curPage) {
        return ResponseParser.toVoid(api.getGroupById(groupId, curPage), NoOpResultCallback.getInstance());
    }

    @Override
    public Observable<Void> disposeFriendShip(String myPassportId, String fPassportId, String type) {
        return ResponseParser.toVoid(api.disposeFriendShip(myPassportId, fPassportId, type), PostStatusFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> getUserInfoWithFriendShip(String myPassportId, String sPassportId) {
        return ResponseParser.toVoid(api.getUserInfoWithFriendShip(myPassportId, sPassportId), PostUserInfoCallback.getInstance());
    }

    @Override
    public Observable<Void> getFriendShips(String pageSize, String curPage, String passportId) {
        // The page arrives as a UserListEntity event, not through the Observable.
        return ResponseParser.toVoid(api.getFriendShips(pageSize, curPage, passportId), PostNoticeListCallback.getInstance());
    }


    @Override
    public Observable<Void> quitGroupMembers(String groupId, String myPassportId) {
        return ResponseParser.toVoid(api.quitGroupMembers(groupId, myPassportId), PostSuccessFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> getMyFriendsByPage(String pageSize, String curPage, String myPassportId) {
        return ResponseParser.toVoid(api.getMyFriendsByPage(pageSize, curPage, myPassportId), PostListEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> addVisitor(String vPassportId, String tVPassportId) {
        return ResponseParser.toVoid(api.addVisitor(vPassportId, tVPassportId), NoOpCallback.getInstance());
    }

    @Override
    public Observable<Void> deleteGroup(String groupId, String wxId, String myPassportId) {
        return ResponseParser.toVoid(api.deleteGroup(groupId, wxId, myPassportId), PostSuccessEventCallback.getInstance());
    }

    @Override
    public Observable<Void> getGroupsByPage(String pageSize, String curPage, String myPassportId) {
        // Groups arrive inside a GroupListEntity event, and only on success.
        return ResponseParser.toVoid(api.getGroupsByPage(pageSize, curPage, myPassportId), PostGroupListCallback.getInstance());
    }

    @Override
    public Observable<Void> addGroupMembers(String groupId, String wxId, String passportIds) {
        return ResponseParser.toVoid(api.addGroupMembers(groupId, wxId, passportIds), PostEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> deleteGroupMembers(String groupId, String wxId, String passportIds) {
        return ResponseParser.toVoid(api.deleteGroupMembers(groupId, wxId, passportIds), PostStatusEventCallback.getInstance());
    }

    @Override
    public Observable<Void> getMyZoneEssays(String passportId, String pageSize, String curPage) {
        return ResponseParser.toVoid(api.getMyZoneEssays(passportId, pageSize, curPage), LogFriendListCallback.getInstance());
    }
}
