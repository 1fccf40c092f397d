package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.zone.ZoneEssayApi;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.social.ZoneApi;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Each call maps a ZoneEssayApi method onto the ZoneApi request of the same name, and picks the
 * callback that turns the result into an event.
 */
public class ListRepository implements ZoneEssayApi {

    private ZoneApi remoteApi;

    public ListRepository(ApiClient client) {
        // Zone calls use retrofit slot 3.
        this.remoteApi = client.getRetrofit(3).create(ZoneApi.class);
    }

    @Override
    public io.reactivex.Observable<Void> getZoneFace(String passportId) {
        return ResponseParser.toVoid(remoteApi.getZoneFace(passportId), EntityEventCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> deleteZoneEssayWorld(String passportId, String zoneEssayWorldsId) {
        return ResponseParser.toVoid(remoteApi.deleteZoneEssayWorld(passportId, zoneEssayWorldsId), EmptyCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> getZoneEssayWorlds(String zoneEssayId, String pageSize, String curPage) {
        return ResponseParser.toVoid(remoteApi.getZoneEssayWorlds(zoneEssayId, pageSize, curPage), IdleResultCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> getMyZoneEssays(String key, String passportId, String pageSize, String curPage) {
        // The key goes to the callback, which tags both the success event and the raw response
        // with it.
        return ResponseParser.toVoid(remoteApi.getMyZoneEssays(passportId, pageSize, curPage), KeyedListCallback.create(key));
    }

    @Override
    public io.reactivex.Observable<Void> addBlackList(String myPassportId, String fPassportId) {
        return ResponseParser.toVoid(remoteApi.addBlackList(myPassportId, fPassportId), StatusEventCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> getMyAttentionZoneEssays(String key, String passportId, String pageSize, String curPage) {
        // As in getMyZoneEssays, key goes to the callback and the other three are passed on in
        // order.
        return ResponseParser.toVoid(remoteApi.getMyAttentionZoneEssays(passportId, pageSize, curPage), KeyedItemsCallback.create(key));
    }

    @Override
    public io.reactivex.Observable<Void> deleteBlackList(String myPassportId, String fPassportId) {
        return ResponseParser.toVoid(remoteApi.deleteBlackList(myPassportId, fPassportId), StatusPostCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> getMySelfZoneEssays(String key, String passportId, String pageSize, String curPage) {
        // Same pattern as getMyZoneEssays, but through KeyedPageCallback, which treats an empty
        // list as no data.
        return ResponseParser.toVoid(remoteApi.getMySelfZoneEssays(passportId, pageSize, curPage), KeyedPageCallback.create(key));
    }

    @Override
    public io.reactivex.Observable<Void> addComplainEssay(String passportId, String zoneEssayId, String type, String content) {
        return ResponseParser.toVoid(remoteApi.addComplainEssay(passportId, zoneEssayId, type, content), BooleanPostCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> addZoneEssayWorld(String passportId, String zoneEssayId, String type, String content) {
        // Results of this request are dropped by a no-op callback.
        return ResponseParser.toVoid(remoteApi.addZoneEssayWorld(passportId, zoneEssayId, type, content), NoOpResultCallback.getInstance());
    }
}
