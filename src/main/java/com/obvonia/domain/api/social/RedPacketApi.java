package com.obvonia.domain.api.social;

import io.reactivex.Observable;

/**
 * Red packet and wallet calls (account, oil packets, red list, income, records, red server);
 * every method emits Void, so results arrive only as completion or error.
 */
public interface RedPacketApi {

    /**
     * Calls the GetAccount endpoint.
     */
    Observable<Void> getAccount(String passportId);

    /**
     * Calls the GetOilpackets endpoint.
     */
    Observable<Void> getOilPackets(String pageSize, String curPage);

    /**
     * Calls the GetRedList endpoint.
     */
    Observable<Void> getRedList(String passportId, String pageSize, String curPage);

    /**
     * Calls the GetIncomeMonney endpoint.
     */
    Observable<Void> getIncomeMoney(String passportId, String pageSize, String curPage, String inOrOut, String type);

    /**
     * Calls the UpdateRecord endpoint.
     */
    Observable<Void> updateRecord(String id);

    /**
     * Calls the BuyRedServer endpoint.
     */
    Observable<Void> buyRedServer(String time, String price, String passportId);

    /**
     * Calls the GetRed endpoint.
     */
    Observable<Void> getRedPacket(String id);

    /**
     * Calls the AlreadyBuyRedServer endpoint.
     */
    Observable<Void> alreadyBoughtRedServer(String passportId);
}
