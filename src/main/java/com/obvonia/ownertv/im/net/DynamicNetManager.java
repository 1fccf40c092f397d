/*
 * Issues the network calls for the post feed: paged post lists, comments, the feed cover,
 * publishing a post and uploading an image. Most calls go through domain use cases. Each is built
 * on first use from the shared ListRepository and the app component's domain service and
 * repository, then reused. Each run gets a fresh ErrorSubscriber, and nothing is returned to the
 * caller. Publishing a post, setting the cover and uploading an image instead post directly with
 * OkHttpUtils and report through an OkHttp Callback; the static ones need no instance.
 */
package com.obvonia.ownertv.im.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.api.zone.ZoneEssayApi;
import com.obvonia.domain.b.profile.DeleteZoneEssayWorldUseCase;
import com.obvonia.domain.b.profile.GetZoneEssayWorldsUseCase;
import com.obvonia.domain.b.profile.AddZoneEssayWorldUseCase;
import com.obvonia.domain.b.profile.GetMyAttentionZoneEssaysUseCase;
import com.obvonia.domain.b.profile.GetMySelfZoneEssaysUseCase;
import com.obvonia.domain.b.profile.GetMyZoneEssaysKeyedUseCase;
import com.obvonia.domain.b.profile.GetZoneFaceUseCase;
import com.obvonia.lib_data.TokenStore;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.repository.ListRepository;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.image.ImageLoader;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class DynamicNetManager {
    private AppComponent mComponent;
    private ZoneEssayApi mDataRepository;

    /**
     * The context's application must be OwnerTVApp, or the cast throws ClassCastException. The
     * component and repository it yields back every use case this class creates.
     */
    public DynamicNetManager(Context context) {
        mComponent = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        mDataRepository = new ListRepository(mComponent.getApi());
        this.context = context;
    }

    private Context context;
    private static final String TAG = DynamicNetManager.class.getSimpleName();
    private GetMySelfZoneEssaysUseCase mMySelfZonEssays;
    private GetMyZoneEssaysKeyedUseCase mGetMyZonEssays;

    private GetMyAttentionZoneEssaysUseCase mGetMyAttenDynamicList;
    private GetZoneEssayWorldsUseCase mGetDynamicCommentList;

    private DeleteZoneEssayWorldUseCase mDeleteDynamicComment;
    private AddZoneEssayWorldUseCase mAddDynamicComment;
    private GetZoneFaceUseCase mGetCarFriendCover;

    /**
     * Creates the keyed-page use case once and reuses it on later calls. passportID, size, nowID
     * and token are passed unchanged, in that order.
     */
    public void getMyZonEssays(String passportID, String size, String nowID, String token) {
        if (mGetMyZonEssays == null) {
            mGetMyZonEssays = new GetMyZoneEssaysKeyedUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetMyZonEssays.execute(new ErrorSubscriber(), GetMyZoneEssaysKeyedUseCase.KeyedPageParams.of(passportID, size, nowID, token));
    }

    /**
     * Same lazy pattern, with its own use case field, so these two page requests never share an
     * instance.
     */
    public void getMySelfZonEssays(String passportID, String size, String nowID, String token) {
        if (mMySelfZonEssays == null) {
            mMySelfZonEssays = new GetMySelfZoneEssaysUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mMySelfZonEssays.execute(new ErrorSubscriber(), GetMySelfZoneEssaysUseCase.KeyedPageParams.of(passportID, size, nowID, token));
    }

    public void getMyAttenZonEssays(String passportID, String size, String nowID, String token) {
        if (mGetMyAttenDynamicList == null) {
            mGetMyAttenDynamicList = new GetMyAttentionZoneEssaysUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetMyAttenDynamicList.execute(new ErrorSubscriber(), GetMyAttentionZoneEssaysUseCase.KeyedPageParams.of(passportID, size, nowID, token));
    }

    /**
     * Shares mGetMyAttenDynamicList with getMyAttenZonEssays, so whichever runs first creates the
     * use case. Both then run the same request type with the same parameters.
     */
    public void getFollowDynamicList(String passportID, String size, String nowID, String token) {
        if (mGetMyAttenDynamicList == null) {
            mGetMyAttenDynamicList = new GetMyAttentionZoneEssaysUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetMyAttenDynamicList.execute(new ErrorSubscriber(), GetMyAttentionZoneEssaysUseCase.KeyedPageParams.of(passportID, size, nowID, token));
    }

    /**
     * Builds a JSON body with passportId, content, paths and address. It adds the token argument
     * under OilPacketId only when that argument is non-empty, then adds the stored session token
     * from TokenStore under token before posting. Passing null for responseCallback selects a
     * callback that only logs.
     */
    public void addDynamic(String passportId, String content, String paths, String address, String token, Callback responseCallback) {
        JSONObject json = new JSONObject();
        json.put("passportId", passportId);
        json.put("content", content);
        json.put("paths", paths);
        json.put("address", address);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves out the OilPacketId
        // key.
        if (!TextUtils.isEmpty(token))
            json.put("OilPacketId", token);
        // logged before the session token is added so it never reaches the log
        OwnerTVApp.log(TAG, "addDynamic:" + json.toString());
        json.put("token", TokenStore.getToken(mComponent.getContext()));
        OkHttpUtils
                .postString()
                .url("http://api.example:4000/AddZoneEssay")
                .content(json.toString())
                .build()
                .execute(responseCallback == null ? new Callback<BaseResponse>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.log(TAG, "onError " + e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        Logger.log(TAG, "onResponse");
                    }

                    @Override
                    public BaseResponse parseNetworkResponse(Response response, int id) {
                        Logger.log(TAG, "parseNetworkResponse " + response);
                        return null;
                    }
                } : responseCallback);
    }

    public void getDynamicCommentList(String key, String id, String nowId) {
        if (mGetDynamicCommentList == null) {
            mGetDynamicCommentList = new GetZoneEssayWorldsUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetDynamicCommentList.execute(new ErrorSubscriber(), GetZoneEssayWorldsUseCase.GetZoneEssayWorldsRequest.create(key, id, nowId));
    }

    public void deleteDynamicComment(String key, String commnetId) {
        if (mDeleteDynamicComment == null) {
            mDeleteDynamicComment = new DeleteZoneEssayWorldUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mDeleteDynamicComment.execute(new ErrorSubscriber(), DeleteZoneEssayWorldUseCase.DeleteZoneEssayWorldRequest.create(key, commnetId));
    }

    /**
     * Same lazy pattern. senderId, desId, zoneEssayId and content go into the request in that
     * order, so swapping sender and destination would not be caught here.
     */
    public void addDynamicComment(String senderId, String desId, String zoneEssayId, String content) {
        if (mAddDynamicComment == null) {
            mAddDynamicComment = new AddZoneEssayWorldUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mAddDynamicComment.execute(new ErrorSubscriber(), AddZoneEssayWorldUseCase.AddZoneEssayWorldRequest.create(senderId, desId, zoneEssayId, content));
    }

    public void getCarFriendCover(String key) {
        if (mGetCarFriendCover == null) {
            mGetCarFriendCover = new GetZoneFaceUseCase(mDataRepository, mComponent.getDomainService(), mComponent.getDomainRepository());
        }
        mGetCarFriendCover.execute(new ErrorSubscriber(), GetZoneFaceUseCase.GetZoneFaceRequest.create(key));
    }

    // 上传动态的地方的封面
    public static void addtCarFriendCover(String passportId, String Path, String token, Callback responseCallback) {
        JSONObject json = new JSONObject();
        json.put("passportId", passportId);
        json.put("Path", Path);
        json.put("token", token);
        OkHttpUtils
                .postString()
                .url("http://api.example:4000/CreateOrUpdateZoneFace")
                .content(json.toString())
                .build()
                .execute(responseCallback);

    }

    /**
     * Saves the image named by token to the cache through ImageLoader. It then posts the file as
     * multipart field file, using token again as the file name and putting userId and kid in the
     * query string.
     */
    public static void uploadImage(Context context, String token, String userId, String kid, Callback callback) {
        try {
            File file = ImageLoader.saveToCache(token, context);
            // A null file means nothing was cached: the progress dialog is dismissed, a toast from
            // R.string.select_user_pic is shown, and no request is sent.
            if (file == null) {
                DialogMaker.dismissProgressDialog();
                ToastUtils.show(context, context.getString(R.string.select_user_pic));
            } else {
                String url = "http://files.example:10020/Default.aspx?type=0&userid=" + userId + "&Kid=" + kid;
                OwnerTVApp.log("uploadImage:", url);
                OkHttpUtils.post()
                        .url(url)
                        .addFile("file", token, file)
                        .build()
                        .execute(callback);
            }
        } catch (IOException e) {
            // Reached when saving to the cache throws IOException. It shows a short toast and
            // prints the trace; the callback is never invoked on either failure path.
            Toast.makeText(context, "上传图片异常，请重试！", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


}
