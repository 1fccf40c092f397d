/*
 * Sends live-room requests by two routes. Room info, follow, unfollow and watch counting run as
 * domain use cases, built new on each call from one shared repository, executor and post thread.
 * Each use case gets an ErrorSubscriber<Void>, so nothing is returned to the caller here. Creating
 * a live or a room and paging the lists go straight to OkHttp, and the caller's Callback gets the
 * response or the failure.
 */
package com.obvonia.ownertv.live.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.domain.b.settings.GetCCLRInfoUseCase;
import com.obvonia.domain.b.settings.DeleteMyAttentionUseCase;
import com.obvonia.domain.b.settings.UpdateWatchNumberUseCase;
import com.obvonia.domain.b.settings.AddMyAttentionUseCase;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.lib_data.entity.GetCCLRInfoEntity;
import com.obvonia.lib_data.repository.CclrRepository;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.image.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * Requests about live rooms and their anchors: room info, creating a live or a room, the lists of
 * a column, following an anchor and counting a replay. Results of the use cases arrive over
 * EventBus (GetCCLRInfoEntity, ActionBean, ToggleBean); the others go to the callback given.
 */
public class FollowPresenter {
    private static final String TAG = FollowPresenter.class.getSimpleName();
    /**
     * Built once in the constructor and shared by every use case this presenter starts; only the
     * use cases are new per call.
     */
    private final CclrRepository repository;
    private final ThreadExecutor executor;
    private final PostExecutionThread postThread;

    /**
     * context is not read. Every dependency comes from the application's AppComponent, so
     * OwnerTVApp.getInstance() must already hold one when a presenter is built.
     */
    public FollowPresenter(Context context) {
        AppComponent component = OwnerTVApp.getInstance().getAppComponent();
        repository = new CclrRepository(component.getApi());
        // The executor comes from getDomainService and the post thread from getDomainRepository,
        // as the assigned types show.
        executor = component.getDomainService();
        postThread = component.getDomainRepository();
    }

    /**
     * The anchor's last live room, to fill the create form.
     */
    public void requestLiveInfo(String passportId) {
        // The subscriber only handles errors, so the room info does not come back through this
        // method.
        new GetCCLRInfoUseCase(repository, executor, postThread)
                .execute(new ErrorSubscriber<Void>(), GetCCLRInfoUseCase.GetCCLRInfoParams.of(passportId));
    }

    /**
     * passportId is the user who follows and anchorPassportId the one followed, passed to the
     * params in that order.
     */
    public void follow(String passportId, String anchorPassportId) {
        new AddMyAttentionUseCase(repository, executor, postThread)
                .execute(new ErrorSubscriber<Void>(), AddMyAttentionUseCase.AddMyAttentionParams.of(passportId, anchorPassportId));
    }

    /**
     * Takes the id of the attention record, not a passport id.
     */
    public void unfollow(String attendId) {
        new DeleteMyAttentionUseCase(repository, executor, postThread)
                .execute(new ErrorSubscriber<Void>(), DeleteMyAttentionUseCase.DeleteMyAttentionParams.of(attendId));
    }

    /**
     * Counts one watch of videoId; nothing is reported back on success.
     */
    public void reportPlay(String videoId) {
        new UpdateWatchNumberUseCase(repository, executor, postThread)
                .execute(new ErrorSubscriber<Void>(), UpdateWatchNumberUseCase.UpdateWatchNumberParams.of(videoId));
    }

    public void createLive(GetCCLRInfoEntity info, Callback callback) {
        String url = "http://api.example:4000/AddCCLRInfo";
        // fastjson's toJSON turns a bean into a JSONObject, so the body keys are whatever the
        // entity's properties produce; the cast holds only while info is a plain bean.
        JSONObject json = (JSONObject) JSONObject.toJSON(info);
        // The token is put after the conversion, so it overrides any token key the entity
        // produced.
        json.put("token", CommonUtils.getToken());
        OwnerTVApp.log(TAG, "AddCCLRInfo:" + info.getTitle());
        // The JSON goes as a raw string body, and OkHttpUtils hands the outcome to callback.
        OkHttpUtils.postString().url(url).content(json.toJSONString()).build().execute(callback);
    }

    /**
     * Body is PassportId, LiveHeadPath and token. headPath is sent as given, so any upload of the
     * head image must already be done.
     */
    public void createRoom(String headPath, String passportId, Callback callback) {
        JSONObject json = new JSONObject();
        json.put("PassportId", passportId);
        json.put("LiveHeadPath", headPath);
        json.put("token", CommonUtils.getToken());
        OkHttpUtils.postString().url("http://api.example:4000/CreateLiveRoom").content(json.toJSONString()).build().execute(callback);
    }

    /**
     * A page of a column's items.
     */
    public void requestList(int pageSize, int pageIndex, int type, int columnId, Callback callback) {
        // The four numbers go to formatPathArgs in this order, which the endpoint expects. For
        // example, page 1 of 20 items, type 0, column 3 passes 20, 1, 0, 3.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetCCListByPage", false,
                pageSize, pageIndex, type, columnId);
        OwnerTVApp.log(TAG, "GetCCListByPage:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    /**
     * A page of a column's items of one car brand.
     */
    public void request(int pageSize, int pageIndex, int type, int columnId, int brandId, Callback callback) {
        // Same as requestList, with brandId added as the fifth argument.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetCarCCListByPage", false,
                pageSize, pageIndex, type, columnId, brandId);
        OwnerTVApp.log(TAG, "GetCarCCListByPage:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }
}
