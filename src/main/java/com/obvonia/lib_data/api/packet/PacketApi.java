/*
 * Declares Retrofit endpoints for packet records and for sending red packets. Each call is a POST
 * with every argument placed in the URL path, and each returns an RxJava Observable of the wrapped
 * BaseResponse.
 */
package com.obvonia.lib_data.api.packet;

import com.obvonia.lib_data.entity.PacketEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.ToggleBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PacketApi {
    @POST("GetOilPacketRecords/{OilPacketId}")
    Observable<BaseResponse<PacketEntity>> getOilPacketRecords(@Path("OilPacketId")String oilPacketId);

    /**
     * The six values fill the path segments in order. Retrofit URL-encodes each value, so free
     * text in content stays inside its own segment.
     */
    @POST("SendRedPackets/{passportId}/{type}/{num}/{sum}/{content}/{one}")
    Observable<BaseResponse<ToggleBean>> sendRedPackets(@Path("passportId")String passportId,
                                               @Path("type")int type,
                                               @Path("num")double num,
                                               @Path("sum")int sum,
                                               @Path("content")String content,
                                               @Path("one")String one);
}
