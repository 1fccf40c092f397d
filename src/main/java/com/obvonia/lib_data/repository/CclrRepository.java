/*
 * Each method forwards its arguments unchanged to the LiveRoomApi proxy built in the constructor.
 * It pairs the call with the getInstance singleton of the callback chosen for that endpoint. Most
 * callbacks post only on a true response state, so a failed request usually produces no event at
 * all.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.content.CclrApi;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.live.LiveRoomApi;
import com.obvonia.lib_data.response.ResponseParser;

import io.reactivex.Observable;

/**
 * Every method hands a request to ResponseParser.toVoid together with a stateless callback that
 * posts the parsed result on EventBus. Callers get a Observable<Void> and must subscribe to EventBus to see
 * any data.
 */
public class CclrRepository implements CclrApi {

    /**
     * Built once in the constructor and shared by every request method; nothing reassigns it
     * afterwards.
     */
    private LiveRoomApi service;

    public CclrRepository(ApiClient apiClient) {
        // The proxy comes from the Retrofit instance ApiClient returns for 3, so every live-room
        // call here uses that one client configuration.
        service = apiClient.getRetrofit(3).create(LiveRoomApi.class);
    }

    @Override
    public Observable<Void> getGift() {
        // A successful reply posts its body cast to GiftEntity; a failed one posts nothing, so
        // listeners get no error event.
        return ResponseParser.toVoid(service.getGift(),
                PostUserEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> getCCLRById(String id) {
        // A true state posts the body as a CCLREntity; any other state posts nothing.
        return ResponseParser.toVoid(service.getCCLRById(id),
                PostCclrEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> getAnchorInfo(String myPassportId,
                                   String anchorPassportId) {
        // Arguments pass through in order; swapping myPassportId and anchorPassportId changes
        // which request parameter each one fills.
        return ResponseParser.toVoid(service.getAnchorInfo(myPassportId, anchorPassportId),
                PostEntityResultCallback.getInstance());
    }

    @Override
    public Observable<Void> getCCLRPlaybackByPage(String pageSize,
                            String curPage,
                            String cclrId) {
        // The paging strings go to the server unchanged, but the posted LiveListEntity gets only
        // its lives list set, not curPage.
        return ResponseParser.toVoid(service.getCCLRPlaybackByPage(pageSize, curPage, cclrId),
                PostListResultCallback.getInstance());
    }

    @Override
    public Observable<Void> addGiftRecord(String sendPassportId,
                               String receivePassportId,
                               String giftId,
                               String count) {
        // On success the posted StateBean takes its active flag from the response message, so a
        // message of "true" gives true and "1" gives false.
        return ResponseParser.toVoid(service.addGiftRecord(sendPassportId, receivePassportId, giftId, count),
                PostFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> getCCLRInfo(String passportId) {
        // Only a successful reply is posted, as a GetCCLRInfoEntity.
        return ResponseParser.toVoid(service.getCCLRInfo(passportId),
                PostDetailCallback.getInstance());
    }

    @Override
    public Observable<Void> addMyAttention(String myPassportId,
                                  String idolPassportId) {
        // Success posts the server's own ActionBean with enabled forced true; failure posts a new
        // ActionBean(false).
        return ResponseParser.toVoid(service.addMyAttention(myPassportId, idolPassportId),
                PostPairResultCallback.getInstance());
    }

    @Override
    public Observable<Void> finishLiveRoom(String passportId,
                                     String roomId,
                                     String min,
                                     String watchNumber) {
        // Both outcomes post an ActionBean: true on success and false on failure, so a listener
        // hears back whichever way the request ends.
        return ResponseParser.toVoid(service.finishLiveRoom(passportId, roomId, min, watchNumber),
                PostBoolResultCallback.getInstance());
    }

    @Override
    public Observable<Void> deleteMyAttention(String id) {
        // Success posts ToggleBean(true); a failure posts nothing.
        return ResponseParser.toVoid(service.deleteMyAttention(id),
                PostDeleteResultCallback.getInstance());
    }

    @Override
    public Observable<Void> updateWatchNumber(String id) {
        // The paired callback posts nothing on either outcome, so this request's result never
        // reaches EventBus.
        return ResponseParser.toVoid(service.updateWatchNumber(id),
                PostSimpleResultCallback.getInstance());
    }

}
