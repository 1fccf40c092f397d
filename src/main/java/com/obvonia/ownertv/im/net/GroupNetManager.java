/*
 * Wraps the group operations of the chat feature behind void methods that fire requests and hand
 * their outcomes to subscribers or callbacks, so nothing is returned to the caller. The
 * constructor takes the app component from the application context and builds one repository from
 * its API. Every use-case method reuses that repository. Each use-case method creates its use case
 * on the first call, keeps it in a field for later calls, packs its arguments into that use case's
 * request and executes it with a new ErrorSubscriber. UpdateGroup is the exception: it builds a
 * JSON body itself and posts it through OkHttpUtils.
 */
package com.obvonia.ownertv.im.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.domain.b.profile.DeleteGroupMembersUseCase;
import com.obvonia.domain.b.profile.DeleteGroupUseCase;
import com.obvonia.domain.b.profile.GetGroupsByPageUseCase;
import com.obvonia.domain.b.profile.GetGroupByIdUseCase;
import com.obvonia.domain.b.profile.QuitGroupMembersUseCase;
import com.obvonia.domain.b.profile.GetGroupMembersUseCase;
import com.obvonia.domain.b.profile.CreateGroupUseCase;
import com.obvonia.domain.b.profile.AddGroupMembersUseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;
import com.obvonia.lib_data.TokenStore;
import com.obvonia.lib_data.repository.UserRepository;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class GroupNetManager {
    /**
     * Set once in the constructor; supplies the context, API, domain service and domain repository
     * that every method below depends on.
     */
    private AppComponent mComponent;
    /**
     * Each use-case field stays null until its method first runs, then the same instance is reused
     * on every later call.
     */
    private GetGroupsByPageUseCase mGetGroupList;
    private GetGroupByIdUseCase mGetGroupInfo;
    private DeleteGroupUseCase mDeleteGroup;
    private CreateGroupUseCase mCreateGroup;
    private AddGroupMembersUseCase mAddGroupMembers;
    private DeleteGroupMembersUseCase mDeleteGroupMembers;
    private GetGroupMembersUseCase mGetGroupMembers;
    private QuitGroupMembersUseCase quitGroupMembers;
    /**
     * Declared as FriendGroupApi but holds a UserRepository; this one instance is passed into
     * every use case this class creates.
     */
    private FriendGroupApi mDataRepository;

    public GroupNetManager(Context context) {
        // The application must be an OwnerTVApp or this cast throws ClassCastException, so the
        // manager cannot be built elsewhere.
        mComponent = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        mDataRepository = new UserRepository(mComponent.getApi());
    }


    // Posts the group update directly; a no-op callback is used when none is given
    public void UpdateGroup(String groupID, String Name, String ShowPath, Callback callback) {
        // fastjson JSONObject; Intro and Announcement are always sent as the literal text "null",
        // not as JSON null values.
        JSONObject json = new JSONObject();
        json.put("GroupId",groupID);
        json.put("name",Name);
        json.put("ShowPath",ShowPath);
        json.put("Intro","null");
        json.put("Announcement","null");
        // The token is read from TokenStore on every call, so a token stored after construction is
        // still picked up.
        json.put("Token", TokenStore.getToken(mComponent.getContext()));
        OwnerTVApp.log("----->", "url:http://server1.group-service.example:4000/UpdateGroup");
        // The post is sent asynchronously; the method returns before the server answers and
        // reports nothing itself.
        OkHttpUtils.postString()
                .url("http://server1.group-service.example:4000/UpdateGroup")
                .content(json.toString())
                .build()
                .execute(callback == null ? new Callback<BaseResponse>() {
                    @Override
                    public BaseResponse parseNetworkResponse(Response response, int id) {
                        // The default callback never reads the body, so its onResponse always
                        // receives null.
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {

                    }
                } :callback);
    }
    public void getGroupList(String Token,String key,String LastSn ) {
        // Lazy creation means the first call pays for building the use case; later calls only
        // build a new request.
        if (mGetGroupList == null) {
            mGetGroupList = new GetGroupsByPageUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        GetGroupsByPageUseCase.GetGroupsByPageRequest request = GetGroupsByPageUseCase.GetGroupsByPageRequest.create(Token,  key, LastSn);
        // A new ErrorSubscriber is made per call; the page of groups goes to the use case's own
        // handling, not back to this caller.
        mGetGroupList.execute(new ErrorSubscriber(), request);
    }

    /**
     * Same lazy-build-then-execute pattern as getGroupList, keyed by the group id.
     */
    public void getGroupInfo(String Token, String GroupID) {
        if (mGetGroupInfo == null) {
            mGetGroupInfo = new GetGroupByIdUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        GetGroupByIdUseCase.GetGroupByIdRequest request = GetGroupByIdUseCase.GetGroupByIdRequest.create(Token, GroupID);
        mGetGroupInfo.execute(new ErrorSubscriber(), request);
    }

    /**
     * GroupReason travels in the request along with the token and id.
     */
    public void deleteGroup(String Token, String GroupID, String GroupReason) {
        if (mDeleteGroup == null) {
            mDeleteGroup = new DeleteGroupUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        DeleteGroupUseCase.DeleteGroupRequest request = DeleteGroupUseCase.DeleteGroupRequest.create(Token, GroupID, GroupReason);
        mDeleteGroup.execute(new ErrorSubscriber(), request);
    }

    /**
     * All eight arguments are passed through unchanged to the request in this order; the factory's
     * parameter order must match.
     */
    public void createGroup(String Token, String GroupName, String LogoPath, String Summary, String Label, String Joinway, String Address, String Reason) {
        if (mCreateGroup == null) {
            mCreateGroup = new CreateGroupUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        CreateGroupUseCase.CreateGroupRequest request = CreateGroupUseCase.CreateGroupRequest.create(Token, GroupName, LogoPath, Summary, Label, Joinway, Address, Reason);
        mCreateGroup.execute(new ErrorSubscriber(), request);
    }

    /**
     * SNAccounts is a single string, so any list of several accounts must already be joined by the
     * caller in the form the request expects.
     */
    public void addGroupMembers(String Token, String GroupID, String SNAccounts) {
        if (mAddGroupMembers == null) {
            mAddGroupMembers = new AddGroupMembersUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        AddGroupMembersUseCase.AddGroupMembersRequest request = AddGroupMembersUseCase.AddGroupMembersRequest.create(Token, GroupID, SNAccounts);
        mAddGroupMembers.execute(new ErrorSubscriber(), request);
    }

    /**
     * Takes one SNAccount per call, unlike addGroupMembers.
     */
    public void deleteGroupMembers(String Token, String GroupID, String SNAccount) {
        if (mDeleteGroupMembers == null) {
            mDeleteGroupMembers = new DeleteGroupMembersUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        DeleteGroupMembersUseCase.DeleteGroupMembersRequest request = DeleteGroupMembersUseCase.DeleteGroupMembersRequest.create(Token, GroupID, SNAccount);
        mDeleteGroupMembers.execute(new ErrorSubscriber(), request);
    }

    /**
     * LastUpdateTime and SN are forwarded as given; the request factory decides how they limit the
     * member list.
     */
    public void getGroupMembers(String Token, String GroupID, String LastUpdateTime, String SN) {
        if (mGetGroupMembers == null) {
            mGetGroupMembers = new GetGroupMembersUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        GetGroupMembersUseCase.GetGroupMembersRequest request = GetGroupMembersUseCase.GetGroupMembersRequest.create(Token, GroupID, LastUpdateTime, SN);
        mGetGroupMembers.execute(new ErrorSubscriber(), request);
    }


    /**
     * The cached field here is named quitGroupMembers, the same as this method, without the m
     * prefix the other fields use.
     */
    public void quitGroupMembers(String Token, String GroupID){
        if (quitGroupMembers == null){
            quitGroupMembers = new QuitGroupMembersUseCase(mDataRepository, mComponent.getDomainService(),mComponent.getDomainRepository());
        }
        QuitGroupMembersUseCase.QuitGroupMembersRequest request = QuitGroupMembersUseCase.QuitGroupMembersRequest.create(Token, GroupID);
        quitGroupMembers.execute(new ErrorSubscriber(), request);
    }
}
