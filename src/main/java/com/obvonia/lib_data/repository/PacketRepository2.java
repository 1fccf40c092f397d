/*
 * Sends packet requests through a PacketApi proxy and returns Observable<Void>, while results
 * arrive as EventBus posts from the paired callback. getOilPacketRecords shares the stateless
 * PacketEntityCallback singleton. sendRedPackets builds a new callback on every call so that its
 * reply carries the requested type.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.location.PacketRequestApi;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.api.packet.PacketApi;
import com.obvonia.lib_data.response.ResponseParser;

import io.reactivex.Observable;

public class PacketRepository2 implements PacketRequestApi {

    private PacketApi service;

    public PacketRepository2(ApiClient apiClient) {
        service = apiClient.getRetrofit(3).create(PacketApi.class);
    }

    @Override
    public Observable<Void> getOilPacketRecords(String oilPacketId) {
        return ResponseParser.toVoid(service.getOilPacketRecords(oilPacketId),
                PacketEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> sendRedPackets(String passportId,
                                  int type,
                                  double num,
                                  int sum,
                                  String content,
                                  String one) {
        // type is sent to the server and is also kept by PacketTypeCallback, which puts it under
        // KEY_TYPE in the posted Bundle on both success and failure.
        return ResponseParser.toVoid(service.sendRedPackets(passportId, type, num, sum, content, one),
                PacketTypeCallback.create(type));
    }

}
