package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.content.ContentApi;
import com.obvonia.lib_data.entity.UserPageEntity;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.live.VisitApi;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Visit and location calls exposed through the ContentApi method names, each paired with the
 * callback that turns its result into an event.
 */
public class MessageRepository implements ContentApi {
    private static final String TAG = MessageRepository.class.getSimpleName();
    private VisitApi remoteApi;

    // 成功时把用户列表包成UserPageEntity发送
    static void postRaw(BaseResponse response) {
        if (response.isState()) {
            UserPageEntity page = new UserPageEntity();
            page.users = (List) response.getBody();
            EventBus.getDefault().post(page);
        }
    }

    public MessageRepository(ApiClient client) {
        // Uses retrofit slot 3, the same as ListRepository.
        remoteApi = client.getRetrofit(3).create(VisitApi.class);
    }

    @Override
    public io.reactivex.Observable<Void> getFootprint(String message) {
        return ResponseParser.toVoid(remoteApi.getVisitCount(message), UserListCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> addFootprint(String users, String userAddress, String latitude, String longitude) {
        return ResponseParser.toVoid(remoteApi.updateLocation(users, userAddress, latitude, longitude), EmptyEventCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> getAttentionPage(String users, String pageSize, String lastId, String contact, int position) {
        // The caller's position is carried by the callback so the result event can be matched to
        // the page it asked for.
        return ResponseParser.toVoid(remoteApi.getVisitorRecordByPage(users, pageSize, lastId, contact), PositionCallback.create(position));
    }

    @Override
    public io.reactivex.Observable<Void> deleteFootprint(String contact, String lastId, String distance, String pageSize) {
        return ResponseParser.toVoid(remoteApi.searchNearUsersByPage(contact, lastId, distance, pageSize), PostRawCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> addAttention(String distance, String pageSize, String sex, String online) {
        return ResponseParser.toVoid(remoteApi.getUsersByPage(distance, pageSize, sex, online), PostRedPacketCallback.getInstance());
    }
}
