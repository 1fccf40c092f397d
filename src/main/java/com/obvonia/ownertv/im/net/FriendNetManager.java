/*
 * Issues the friend-related requests: user profiles, friendship lists and changes, visitor records
 * and the blacklist. Each public method builds its use case on first call, keeps it in a field for
 * reuse and runs it with a fresh ErrorSubscriber, so callers get no return value. Profile and
 * friendship use cases run on a UserRepository. The two blacklist use cases run on a separate
 * ListRepository; both repositories wrap the same component API.
 */
package com.obvonia.ownertv.im.net;

import android.content.Context;

import com.obvonia.domain.api.zone.FriendGroupApi;
import com.obvonia.domain.b.profile.GetFriendShipsUseCase;
import com.obvonia.domain.b.profile.AddBlackListUseCase;
import com.obvonia.domain.b.profile.AddVisitorUseCase;
import com.obvonia.domain.b.profile.DeleteBlackListUseCase;
import com.obvonia.domain.b.profile.DisposeFriendShipUseCase;
import com.obvonia.domain.b.profile.DeleteFriendUseCase;
import com.obvonia.domain.b.profile.GetUserInfoUseCase;
import com.obvonia.domain.b.profile.GetUserInfoWithFriendShipUseCase;
import com.obvonia.domain.b.profile.AddFriendShipUseCase;
import com.obvonia.domain.b.profile.GetMyFriendsByPageUseCase;
import com.obvonia.lib_data.repository.UserRepository;
import com.obvonia.lib_data.repository.ListRepository;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.errors.ErrorSubscriber;

/**
 * 好友的网络请求类
 */

public class FriendNetManager {

    private AppComponent mComponent;
    private FriendGroupApi mDataRepository;

    /**
     * Requires an OwnerTVApp application context, or the cast fails. Both repositories are created
     * here, before any use case can be built.
     */
    public FriendNetManager(Context context) {
        mComponent = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        mDataRepository = new UserRepository(mComponent.getApi());
        dynamicRepository=new ListRepository(mComponent.getApi());
    }

    private GetMyFriendsByPageUseCase mGetMyFriendList;
    private DeleteFriendUseCase mDeleteFriend;//删除好友
    private AddBlackListUseCase addBlackList;//添加到黑名单
    private DeleteBlackListUseCase deleteBlackList;//从黑名单删除
    private AddFriendShipUseCase mAddFriendShip;//通讯录里一键添加好友
    private AddVisitorUseCase mAddVisitorRecord;//添加访客记录
    private GetUserInfoUseCase getUserInfo;//好友的信息
    private GetUserInfoWithFriendShipUseCase  getUserInfoForKid;//通过Kid来获取用户的信息
    private GetFriendShipsUseCase mGetFriendShip;//好友关系

    /**
     * Backs only addBlackList and deleteBlackList; every other use case uses mDataRepository.
     */
    private ListRepository dynamicRepository;

    private DisposeFriendShipUseCase mDisposeFriendShip;//处理好友关系（同意或拒绝）



    /**
     * 通过ID获取用户个人信息
     */
    public void getUserInfo(String Kid){
        // Kid is passed as-is into PassportIdParams, so a null or empty id is not rejected here.
        if (getUserInfo == null) {
            getUserInfo = new GetUserInfoUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        getUserInfo.execute(new ErrorSubscriber(), GetUserInfoUseCase.PassportIdParams.of(Kid));
    }
    /**
     * 通过Kid来获取用户的昵称和头像
     */
    public void getUserInfoForKid(String appToken, String Kid) {
        if (getUserInfoForKid == null) {
            getUserInfoForKid = new GetUserInfoWithFriendShipUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        // Unlike getUserInfo, this request also carries the app token.
        getUserInfoForKid.execute(new ErrorSubscriber(), GetUserInfoWithFriendShipUseCase.GetUserInfoWithFriendShipRequest.create(appToken, Kid));
    }

    /**
     * 获取好友关系
     */
    public void getFriendShip(String token, String startPassportId, String nowId) {
        // startPassportId and nowId are forwarded with the token unchanged, in that order.
        if (mGetFriendShip == null) {
            mGetFriendShip = new GetFriendShipsUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetFriendShip.execute(new ErrorSubscriber(), GetFriendShipsUseCase.GetFriendShipsRequest.create(token, startPassportId, nowId));
    }

    /**
     * 添加好友关系
     */
    public void addFriendShip(String token, String toKid, String type) {
        // type is forwarded as a string with no check here.
        if (mAddFriendShip == null) {
            mAddFriendShip = new AddFriendShipUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mAddFriendShip.execute(new ErrorSubscriber(), AddFriendShipUseCase.AddFriendShipRequest.create(token, toKid, type));
    }


    /**
     * 处理好友关系
     */
    public void disposeFriendShip(String token, String kid, String type) {
        // type is forwarded unchecked, along with the kid being answered.
        if (mDisposeFriendShip == null) {
            mDisposeFriendShip = new DisposeFriendShipUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mDisposeFriendShip.execute(new ErrorSubscriber(), DisposeFriendShipUseCase.DisposeFriendShipRequest.create(token, kid, type));
    }

    /**
     * 添加访客记录
     */
    public void addVisitorRecord(String token, String toKid) {
        // Skips the request when the caller's token equals toKid, so token "42" with toKid "42"
        // sends nothing and the use case is not even created. token must be non-null, since equals
        // is called on it.
        if (!token.equals(toKid)) {
            if (mAddVisitorRecord == null) {
                mAddVisitorRecord = new AddVisitorUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
            }
            mAddVisitorRecord.execute(new ErrorSubscriber(), AddVisitorUseCase.AddVisitorRequest.create(token, toKid));
        }
    }

    /**
     * 从黑名单删除联系人
     *
     */
    public void deleteBlackList(String token, String toKid) {

        // Same self-check as addVisitorRecord. Only when token and toKid differ is the use case
        // created on dynamicRepository and run.
        if (!token.equals(toKid)) {
            if (deleteBlackList == null) {
                deleteBlackList = new DeleteBlackListUseCase(dynamicRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
            }
            deleteBlackList.execute(new ErrorSubscriber(), DeleteBlackListUseCase.DeleteBlackListRequest.create(token, toKid));
        }
    }

    /**
     * 添加好友到黑名单
     *
     */
    public void addBlackList(String token, String toKid) {
        // Mirrors deleteBlackList: a null token throws NullPointerException here, while a null
        // toKid only makes equals false, and the request goes ahead.
        if (!token.equals(toKid)) {
            if (addBlackList == null) {
                addBlackList = new AddBlackListUseCase(dynamicRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
            }
            addBlackList.execute(new ErrorSubscriber(), AddBlackListUseCase.AddBlackListRequest.create(token, toKid));
        }
    }



    /**
     * 获取好友列表
     */
    public void getMyFriendList(String token, String beginId, String nowId) {
        // beginId and nowId go into FriendsPageParams with the token, unchanged.
        if (mGetMyFriendList == null) {
            mGetMyFriendList = new GetMyFriendsByPageUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetMyFriendList.execute(new ErrorSubscriber(), GetMyFriendsByPageUseCase.FriendsPageParams.of(token, beginId, nowId));
    }


    /**
     * 删除好友
     *
     */
    public void deleteFriend(String token, String toPassportld) {
        // Unlike the blacklist and visitor calls, there is no self-check, so a token equal to
        // toPassportld is still sent.
        if (mDeleteFriend == null) {
            mDeleteFriend = new DeleteFriendUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mDeleteFriend.execute(new ErrorSubscriber(), DeleteFriendUseCase.DeleteFriendRequest.create(token, toPassportld));
    }


}
