package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.content.AlbumApi;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.live.LiveRoomApi;
import com.obvonia.lib_data.response.ResponseParser;

import io.reactivex.Observable;

/**
 * Every method hands a request to ResponseParser.toVoid together with a stateless callback that
 * posts the parsed result on EventBus. Callers get a Observable<Void> and must subscribe to EventBus to see
 * any data.
 */
public class CclrRepository implements AlbumApi {

    private LiveRoomApi service;

    public CclrRepository(ApiClient apiClient) {
        // Builds the LiveRoomApi service from the Retrofit instance selected by index 3; the index
        // must match the base URL this service expects.
        service = apiClient.getRetrofit(3).create(LiveRoomApi.class);
    }

    @Override
    public Observable<Void> getAllAlbums() {
        // The callback casts the body to GiftEntity, so this call's response must parse into that
        // type or the cast throws.
        return ResponseParser.toVoid(service.getGift(),
                PostUserEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> getAlbumById(String id) {
        return ResponseParser.toVoid(service.getCCLRById(id),
                PostCclrEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> getAlbumsByPage(String albumName,
                                   String pageNo) {
        // Arguments pass through in order; swapping albumName and pageNo changes which request
        // parameter each one fills.
        return ResponseParser.toVoid(service.getAnchorInfo(albumName, pageNo),
                PostEntityResultCallback.getInstance());
    }

    @Override
    public Observable<Void> addAlbum(String livePushStreamId,
                            String pageNo,
                            String pageSize) {
        // The body is wrapped in a LiveListEntity, so any listener must subscribe to that type
        // rather than to a raw List.
        return ResponseParser.toVoid(service.getCCLRPlaybackByPage(livePushStreamId, pageNo, pageSize),
                PostListResultCallback.getInstance());
    }

    @Override
    public Observable<Void> updateAlbum(String livePushStreamId,
                               String name,
                               String type,
                               String pageStyle) {
        // Success posts a StateBean built from the response message; failure posts nothing, so a
        // listener cannot tell a failure from no reply.
        return ResponseParser.toVoid(service.addGiftRecord(livePushStreamId, name, type, pageStyle),
                PostFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> deleteAlbum(String albumId) {
        return ResponseParser.toVoid(service.getCCLRInfo(albumId),
                PostDetailCallback.getInstance());
    }

    @Override
    public Observable<Void> addAlbumRecord(String cclrId,
                                  String recordName) {
        return ResponseParser.toVoid(service.addMyAttention(cclrId, recordName),
                PostPairResultCallback.getInstance());
    }

    @Override
    public Observable<Void> deleteAlbumRecord(String cclrId,
                                     String recordName,
                                     String pageNo,
                                     String pageSize) {
        // Callers always get an ActionBean, true or false, whatever the outcome, unlike most calls
        // in this class.
        return ResponseParser.toVoid(service.finishLiveRoom(cclrId, recordName, pageNo, pageSize),
                PostBoolResultCallback.getInstance());
    }

    @Override
    public Observable<Void> getAlbumRecords(String memberId) {
        return ResponseParser.toVoid(service.deleteMyAttention(memberId),
                PostDeleteResultCallback.getInstance());
    }

    @Override
    public Observable<Void> getAlbumCount(String memberId) {
        // The paired callback posts nothing on either outcome, so subscribing gives no completion
        // signal.
        return ResponseParser.toVoid(service.updateWatchNumber(memberId),
                PostSimpleResultCallback.getInstance());
    }

}
