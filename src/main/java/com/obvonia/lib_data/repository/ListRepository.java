package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.zone.ZoneEssayApi;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.social.ZoneApi;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Each call maps a ZoneEssayApi method onto a ZoneApi request whose name differs, and picks the
 * callback that turns the result into an event.
 */
public class ListRepository implements ZoneEssayApi {

    private ZoneApi remoteApi;

    public ListRepository(ApiClient client) {
        // Zone calls use retrofit slot 3.
        this.remoteApi = client.getRetrofit(3).create(ZoneApi.class);
    }

    @Override
    public io.reactivex.Observable<Void> getMyZoneEssays(String userId) {
        return ResponseParser.toVoid(remoteApi.getZoneFace(userId), EntityEventCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> getMyAttentionEssays(String zoneEssayId, String userId) {
        return ResponseParser.toVoid(remoteApi.deleteZoneEssayWorld(zoneEssayId, userId), EmptyCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> addZoneEssay(String userId, String content, String photo) {
        return ResponseParser.toVoid(remoteApi.getZoneEssayWorlds(userId, content, photo), IdleResultCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> addZoneEssayWorld(String title, String zoneEssayId, String pageNum, String pageSize) {
        // The title becomes the callback key, which tags both the success event and the raw
        // response.
        return ResponseParser.toVoid(remoteApi.getMyZoneEssays(zoneEssayId, pageNum, pageSize), KeyedListCallback.create(title));
    }

    @Override
    public io.reactivex.Observable<Void> deleteZoneEssay(String zoneEssayId, String zoneEssayWorldId) {
        return ResponseParser.toVoid(remoteApi.addBlackList(zoneEssayId, zoneEssayWorldId), StatusEventCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> deleteZoneEssayWorld(String title, String page, String zoneEssayId, String position) {
        // The zoneEssayId argument is passed in the middle, after page, while title goes to the
        // callback.
        return ResponseParser.toVoid(remoteApi.getMyAttentionZoneEssays(page, zoneEssayId, position), KeyedItemsCallback.create(title));
    }

    @Override
    public io.reactivex.Observable<Void> getZoneEssayWorlds(String zoneEssayToken, String id) {
        return ResponseParser.toVoid(remoteApi.deleteBlackList(zoneEssayToken, id), StatusPostCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> complainEssay(String title, String zoneEssayId, String page, String size) {
        // Same pattern as addZoneEssayWorld, but through KeyedPageCallback, which treats an empty
        // list as no data.
        return ResponseParser.toVoid(remoteApi.getMySelfZoneEssays(zoneEssayId, page, size), KeyedPageCallback.create(title));
    }

    @Override
    public io.reactivex.Observable<Void> getComplainEssays(String zoneEssayToken, String repellingId, String complaintReason, String essayId) {
        return ResponseParser.toVoid(remoteApi.addComplainEssay(zoneEssayToken, repellingId, complaintReason, essayId), BooleanPostCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> cancelComplain(String repellingId, String updateStatus, String complaintId, String complaintReason) {
        // Results of this request are dropped by a no-op callback.
        return ResponseParser.toVoid(remoteApi.addZoneEssayWorld(repellingId, updateStatus, complaintId, complaintReason), NoOpResultCallback.getInstance());
    }
}
