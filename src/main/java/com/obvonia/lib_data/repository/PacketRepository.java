/*
 * Implements RedPacketApi on top of a Retrofit RedPacketService. Each public method sends one
 * request and wraps it in ResponseParser.toVoid with a callback. The returned Observable therefore
 * only completes or fails with ServerError, and any data travels as EventBus events. The static
 * post helpers are package-visible handlers that turn a BaseResponse into such events; some check
 * isState and some do not.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.lib_data.entity.GetRedListEntity;
import com.obvonia.lib_data.entity.WalletSummaryEntity;
import com.obvonia.lib_data.entity.RedPacketItem;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.RedPacketService;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;
import com.obvonia.lib_data.status.StatusBean;
import com.obvonia.lib_data.status.ToggleBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.Observable;

public class PacketRepository implements RedPacketApi {

    private RedPacketService api;

    public PacketRepository(ApiClient apiClient) {
        // The service is created once here and shared by every request method below.
        api = apiClient.getRetrofit(3).create(RedPacketService.class);
    }

    static void postStatus(BaseResponse response) {
        try {
            // Boolean.valueOf yields true only when OtherInfo equals true, ignoring case. A null
            // or any other text posts a false StatusBean. Any exception is swallowed, so the
            // caller never sees it.
            EventBus.getDefault().post(new StatusBean(Boolean.valueOf(response.getOtherMessage())));
        } catch (Exception e) {
        }
    }

    // 成功且有数据时把packetId写入第一项并发送列表，否则只发送packetId
    static void postPacketList(String packetId, BaseResponse response) {
        if (response.isState()) {
            List list = (List) response.getBody();
            // The first element must be a RedPacketItem and packetId a decimal integer, else
            // ClassCastException or NumberFormatException is thrown. For example, "42" sets
            // packetId 42 on item 0, changing the list before it is posted.
            if (list != null && list.size() > 0) {
                ((RedPacketItem) list.get(0)).packetId = Integer.parseInt(packetId);
                EventBus.getDefault().post(list);
            } else {
                // An empty or null body and a failure both post the bare packetId String, so
                // subscribers need a String handler as well as a List one.
                EventBus.getDefault().post(packetId);
            }
        } else {
            EventBus.getDefault().post(packetId);
        }
    }

    static void postResponse(BaseResponse response) {
        // Posts the response object itself, whatever its state.
        EventBus.getDefault().post(response);
    }

    static void postResultToggle(BaseResponse response) {
        // The ToggleBean mirrors the state: true on success, false on failure.
        EventBus.getDefault().post(new ToggleBean(response.isState()));
    }

    static void postRedList(BaseResponse response) {
        // There is no state check, so the entity is always posted. Its entityList is null when the
        // Body is absent.
        GetRedListEntity entity = new GetRedListEntity();
        entity.entityList = (List) response.getBody();
        EventBus.getDefault().post(entity);
    }

    static void postStatusToggle(BaseResponse response) {
        EventBus.getDefault().post(new ToggleBean(response.isState()));
    }

    static void postPacketDetail(BaseResponse response) {
        // A failure posts nothing.
        if (response.isState()) {
            WalletSummaryEntity detail = (WalletSummaryEntity) response.getBody();
            EventBus.getDefault().post(detail);
        }
    }

    static void ignoreResult(BaseResponse response) {
        // No effect on either outcome.
        if (response.isState()) {
        }
    }

    @Override
    public Observable<Void> getAccount(String passportId) {
        // Like every request here, this emits no items. It completes on success, fails with
        // ServerError otherwise, and runs the callback in both cases.
        return ResponseParser.toVoid(api.getAccount(passportId), PostPacketEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> getOilPackets(String pageSize, String curPage) {
        return ResponseParser.toVoid(api.getOilPackets(pageSize, curPage), PostListCallback.getInstance());
    }

    @Override
    public Observable<Void> getRedList(String passportId, String pageSize, String curPage) {
        return ResponseParser.toVoid(api.getRedList(passportId, pageSize, curPage), EntityEventForwarder.getInstance());
    }

    @Override
    public Observable<Void> getIncomeMoney(String passportId, String pageSize, String curPage, String inOrOut, String type) {
        // inOrOut, not a packet id, is passed as the packet id argument to PacketIdCallback.
        return ResponseParser.toVoid(api.getIncomeMoney(passportId, pageSize, curPage, inOrOut, type), PacketIdCallback.create(inOrOut));
    }

    @Override
    public Observable<Void> updateRecord(String id) {
        return ResponseParser.toVoid(api.updateRecord(id), PostCclrFlagCallback.getInstance());
    }

    @Override
    public Observable<Void> buyRedServer(String time, String price, String passportId) {
        return ResponseParser.toVoid(api.buyRedServer(time, price, passportId), ResultEventForwarder.getInstance());
    }

    @Override
    public Observable<Void> getRedPacket(String id) {
        return ResponseParser.toVoid(api.getRedPacket(id), ItemsEventForwarder.getInstance());
    }

    @Override
    public Observable<Void> alreadyBoughtRedServer(String passportId) {
        return ResponseParser.toVoid(api.alreadyBoughtRedServer(passportId), PostPacketCallback.getInstance());
    }
}
