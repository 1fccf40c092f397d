package com.obvonia.ownertv.im.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.domain.b.profile.CheckTriple;
import com.obvonia.domain.b.profile.ClearTriple;
import com.obvonia.domain.b.profile.ExportTriple;
import com.obvonia.domain.b.profile.OpenPair;
import com.obvonia.domain.b.profile.RemovePair;
import com.obvonia.domain.b.profile.RestoreQuad;
import com.obvonia.domain.b.profile.SendOctet;
import com.obvonia.domain.b.profile.SendTriple;
import com.obvonia.domain.api.zone.WalletApi;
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
    private AppComponent mComponent;
    private ExportTriple mGetGroupList;
    private OpenPair mGetGroupInfo;
    private ClearTriple mDeleteGroup;
    private SendOctet mCreateGroup;
    private SendTriple mAddGroupMembers;
    private CheckTriple mDeleteGroupMembers;
    private RestoreQuad mGetGroupMembers;
    private RemovePair quitGroupMembers;
    private WalletApi mDataRepository;

    public GroupNetManager(Context context) {
        mComponent = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        mDataRepository = new UserRepository(mComponent.getApi());
    }


    // Posts the group update directly; a no-op callback is used when none is given
    public void UpdateGroup(String groupID, String Name, String ShowPath, Callback callback) {
        JSONObject json = new JSONObject();
        json.put("GroupId",groupID);
        json.put("name",Name);
        json.put("ShowPath",ShowPath);
        json.put("Intro","null");
        json.put("Announcement","null");
        json.put("Token", TokenStore.getToken(mComponent.getContext()));
        OwnerTVApp.log("----->", "url:http://server1.group-service.example:4000/UpdateGroup");
        OkHttpUtils.postString()
                .url("http://server1.group-service.example:4000/UpdateGroup")
                .content(json.toString())
                .build()
                .execute(callback == null ? new Callback<BaseResponse>() {
                    @Override
                    public BaseResponse parseNetworkResponse(Response response, int id) {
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
        if (mGetGroupList == null) {
            mGetGroupList = new ExportTriple(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        ExportTriple.ExportTripleRequest request = ExportTriple.ExportTripleRequest.create(Token,  key, LastSn);
        mGetGroupList.execute(new ErrorSubscriber(), request);
    }

    public void getGroupInfo(String Token, String GroupID) {
        if (mGetGroupInfo == null) {
            mGetGroupInfo = new OpenPair(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        OpenPair.OpenPairRequest request = OpenPair.OpenPairRequest.create(Token, GroupID);
        mGetGroupInfo.execute(new ErrorSubscriber(), request);
    }

    public void deleteGroup(String Token, String GroupID, String GroupReason) {
        if (mDeleteGroup == null) {
            mDeleteGroup = new ClearTriple(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        ClearTriple.ClearTripleRequest request = ClearTriple.ClearTripleRequest.create(Token, GroupID, GroupReason);
        mDeleteGroup.execute(new ErrorSubscriber(), request);
    }

    public void createGroup(String Token, String GroupName, String LogoPath, String Summary, String Label, String Joinway, String Address, String Reason) {
        if (mCreateGroup == null) {
            mCreateGroup = new SendOctet(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        SendOctet.SendOctetRequest request = SendOctet.SendOctetRequest.create(Token, GroupName, LogoPath, Summary, Label, Joinway, Address, Reason);
        mCreateGroup.execute(new ErrorSubscriber(), request);
    }

    public void addGroupMembers(String Token, String GroupID, String SNAccounts) {
        if (mAddGroupMembers == null) {
            mAddGroupMembers = new SendTriple(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        SendTriple.SendTripleRequest request = SendTriple.SendTripleRequest.create(Token, GroupID, SNAccounts);
        mAddGroupMembers.execute(new ErrorSubscriber(), request);
    }

    public void deleteGroupMembers(String Token, String GroupID, String SNAccount) {
        if (mDeleteGroupMembers == null) {
            mDeleteGroupMembers = new CheckTriple(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        CheckTriple.CheckTripleRequest request = CheckTriple.CheckTripleRequest.create(Token, GroupID, SNAccount);
        mDeleteGroupMembers.execute(new ErrorSubscriber(), request);
    }

    public void getGroupMembers(String Token, String GroupID, String LastUpdateTime, String SN) {
        if (mGetGroupMembers == null) {
            mGetGroupMembers = new RestoreQuad(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        RestoreQuad.RestoreQuadRequest request = RestoreQuad.RestoreQuadRequest.create(Token, GroupID, LastUpdateTime, SN);
        mGetGroupMembers.execute(new ErrorSubscriber(), request);
    }


    public void quitGroupMembers(String Token, String GroupID){
        if (quitGroupMembers == null){
            quitGroupMembers = new RemovePair(mDataRepository, mComponent.getDomainService(),mComponent.getDomainRepository());
        }
        RemovePair.RemovePairRequest request = RemovePair.RemovePairRequest.create(Token, GroupID);
        quitGroupMembers.execute(new ErrorSubscriber(), request);
    }
}
