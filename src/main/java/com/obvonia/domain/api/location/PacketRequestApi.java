package com.obvonia.domain.api.location;

import io.reactivex.Observable;

/**
 * Packet calls (an oil packet's records, sending red packets); both methods emit Void.
 */
public interface PacketRequestApi {

    /**
     * Calls the GetOilPacketRecords endpoint.
     */
    Observable<Void> getOilPacketRecords(String oilPacketId);

    /**
     * Calls the SendRedPackets endpoint.
     */
    Observable<Void> sendRedPackets(String passportId, int type, double num,
                                                       int sum,
                                                       String content, String one);
}
