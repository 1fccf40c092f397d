package com.obvonia.ownertv.im.net;

import android.content.Context;

import com.obvonia.domain.api.zone.WalletApi;
import com.obvonia.domain.b.profile.ApplyTriple;
import com.obvonia.domain.b.profile.FetchPair;
import com.obvonia.domain.b.profile.FindPair;
import com.obvonia.domain.b.profile.GetPair;
import com.obvonia.domain.b.profile.ParseTriple;
import com.obvonia.domain.b.profile.ReadPair;
import com.obvonia.domain.b.profile.RemoveAddressUseCase;
import com.obvonia.domain.b.profile.SavePair;
import com.obvonia.domain.b.profile.SaveTriple;
import com.obvonia.domain.b.profile.UpdatePhoneUseCase;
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
    private WalletApi mDataRepository;

    public FriendNetManager(Context context) {
        mComponent = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        mDataRepository = new UserRepository(mComponent.getApi());
        dynamicRepository=new ListRepository(mComponent.getApi());
    }

    private UpdatePhoneUseCase mGetMyFriendList;
    private ReadPair mDeleteFriend;//删除好友
    private FetchPair addBlackList;//添加到黑名单
    private GetPair deleteBlackList;//从黑名单删除
    private SaveTriple mAddFriendShip;//通讯录里一键添加好友
    private FindPair mAddVisitorRecord;//添加访客记录
    private RemoveAddressUseCase getUserInfo;//好友的信息
    private SavePair  getUserInfoForKid;//通过Kid来获取用户的信息
    private ApplyTriple mGetFriendShip;//好友关系

    private ListRepository dynamicRepository;

    private ParseTriple mDisposeFriendShip;//处理好友关系（同意或拒绝）



    /**
     * 通过ID获取用户个人信息
     */
    public void getUserInfo(String Kid){
        if (getUserInfo == null) {
            getUserInfo = new RemoveAddressUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        getUserInfo.execute(new ErrorSubscriber(), RemoveAddressUseCase.AddressIdParams.of(Kid));
    }
    /**
     * 通过Kid来获取用户的昵称和头像
     */
    public void getUserInfoForKid(String appToken, String Kid) {
        if (getUserInfoForKid == null) {
            getUserInfoForKid = new SavePair(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        getUserInfoForKid.execute(new ErrorSubscriber(), SavePair.SavePairRequest.create(appToken, Kid));
    }

    /**
     * 获取好友关系
     */
    public void getFriendShip(String token, String startPassportId, String nowId) {
        if (mGetFriendShip == null) {
            mGetFriendShip = new ApplyTriple(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetFriendShip.execute(new ErrorSubscriber(), ApplyTriple.ApplyTripleRequest.create(token, startPassportId, nowId));
    }

    /**
     * 添加好友关系
     */
    public void addFriendShip(String token, String toKid, String type) {
        if (mAddFriendShip == null) {
            mAddFriendShip = new SaveTriple(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mAddFriendShip.execute(new ErrorSubscriber(), SaveTriple.SaveTripleRequest.create(token, toKid, type));
    }


    /**
     * 处理好友关系
     */
    public void disposeFriendShip(String token, String kid, String type) {
        if (mDisposeFriendShip == null) {
            mDisposeFriendShip = new ParseTriple(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mDisposeFriendShip.execute(new ErrorSubscriber(), ParseTriple.ParseTripleRequest.create(token, kid, type));
    }

    /**
     * 添加访客记录
     */
    public void addVisitorRecord(String token, String toKid) {
        if (!token.equals(toKid)) {
            if (mAddVisitorRecord == null) {
                mAddVisitorRecord = new FindPair(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
            }
            mAddVisitorRecord.execute(new ErrorSubscriber(), FindPair.FindPairRequest.create(token, toKid));
        }
    }

    /**
     * 从黑名单删除联系人
     *
     */
    public void deleteBlackList(String token, String toKid) {

        if (!token.equals(toKid)) {
            if (deleteBlackList == null) {
                deleteBlackList = new GetPair(dynamicRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
            }
            deleteBlackList.execute(new ErrorSubscriber(), GetPair.GetPairRequest.create(token, toKid));
        }
    }

    /**
     * 添加好友到黑名单
     *
     */
    public void addBlackList(String token, String toKid) {
        if (!token.equals(toKid)) {
            if (addBlackList == null) {
                addBlackList = new FetchPair(dynamicRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
            }
            addBlackList.execute(new ErrorSubscriber(), FetchPair.FetchPairRequest.create(token, toKid));
        }
    }



    /**
     * 获取好友列表
     */
    public void getMyFriendList(String token, String beginId, String nowId) {
        if (mGetMyFriendList == null) {
            mGetMyFriendList = new UpdatePhoneUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetMyFriendList.execute(new ErrorSubscriber(), UpdatePhoneUseCase.PhoneParams.of(token, beginId, nowId));
    }


    /**
     * 删除好友
     *
     */
    public void deleteFriend(String token, String toPassportld) {
        if (mDeleteFriend == null) {
            mDeleteFriend = new ReadPair(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mDeleteFriend.execute(new ErrorSubscriber(), ReadPair.ReadPairRequest.create(token, toPassportld));
    }


}
