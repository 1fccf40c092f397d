package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.location.LocationApi;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.api.packet.PacketApi;
import com.obvonia.lib_data.response.ResponseParser;

import io.reactivex.Observable;

/**
 * Uses the same Retrofit index, 3, as the other content repositories, but binds PacketApi.
 */
public class PacketRepository2 implements LocationApi {

    private PacketApi service;

    public PacketRepository2(ApiClient apiClient) {
        service = apiClient.getRetrofit(3).create(PacketApi.class);
    }

    @Override
    public Observable<Void> deleteLocation(String city) {
        // PacketEntityCallback is a shared singleton, because this result needs no request
        // context.
        return ResponseParser.toVoid(service.getOilPacketRecords(city),
                PacketEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> updateLocation(String uid,
                                  int type,
                                  double money,
                                  int num,
                                  String description,
                                  String page) {
        // A new callback is made per call so that type travels with the reply and appears in both
        // the success and failure bundles.
        return ResponseParser.toVoid(service.sendRedPackets(uid, type, money, num, description, page),
                PacketTypeCallback.create(type));
    }

}
