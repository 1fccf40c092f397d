package com.obvonia.domain.api.content;

import io.reactivex.Observable;

/**
 * Live room (CCLR) calls (the room, its anchor and playbacks, gifts, attention, finishing a room);
 * every result is Void, so callers learn only completion or error.
 */
public interface CclrApi {

    /**
     * Calls the GetGift endpoint.
     */
    Observable<Void> getGift();

    /**
     * Calls the GetCCLRById endpoint.
     */
    Observable<Void> getCCLRById(String id);

    /**
     * Calls the GetAnchorInfo endpoint.
     */
    Observable<Void> getAnchorInfo(String myPassportId, String anchorPassportId);

    /**
     * Calls the CCLRPlaybackByPage endpoint.
     */
    Observable<Void> getCCLRPlaybackByPage(String pageSize, String curPage, String cclrId);

    /**
     * Calls the AddGiftRecord endpoint.
     */
    Observable<Void> addGiftRecord(String sendPassportId, String receivePassportId, String giftId, String count);

    /**
     * Calls the GetCCLRInfo endpoint.
     */
    Observable<Void> getCCLRInfo(String passportId);

    /**
     * Calls the AddMyAttention endpoint.
     */
    Observable<Void> addMyAttention(String myPassportId, String idolPassportId);


    /**
     * Calls the FinishLiveRoom endpoint.
     */
    Observable<Void> finishLiveRoom(String passportId, String roomId, String min, String watchNumber);

    /**
     * Calls the DeleteMyAttention endpoint.
     */
    Observable<Void> deleteMyAttention(String id);

    /**
     * Calls the UpdateWatchNumber endpoint.
     */
    Observable<Void> updateWatchNumber(String id);
}
