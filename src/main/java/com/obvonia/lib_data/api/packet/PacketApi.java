package com.obvonia.lib_data.api.packet;

import com.obvonia.lib_data.entity.PacketEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.ToggleBean;

import io.reactivex.g;

import retrofit2.b.o;
import retrofit2.b.s;

public interface PacketApi {
    @o(a = "GetOilPacketRecords/{OilPacketId}")
    g<BaseResponse<PacketEntity>> getOilPacketRecords(@s(a = "OilPacketId")String oilPacketId);

    /**
     * Every argument, including the free text content, becomes a path segment, so all six must be
     * supplied for the URL to be built.
     */
    @o(a = "SendRedPackets/{passportId}/{type}/{num}/{sum}/{content}/{one}")
    g<BaseResponse<ToggleBean>> sendRedPackets(@s(a = "passportId")String passportId,
                                               @s(a = "type")int type,
                                               @s(a = "num")double num,
                                               @s(a = "sum")int sum,
                                               @s(a = "content")String content,
                                               @s(a = "one")String one);
}
