/*
 * Wraps the VisitApi Retrofit interface behind VisitRequestApi. Each method sends its request
 * through ResponseParser.toVoid with a callback that decides which event, if any, reaches the
 * default EventBus. The static postRaw helper wraps a successful user list in a UserPageEntity
 * before posting it. getVisitorRecordByPage takes an extra position that is not sent with the
 * request; PositionCallback carries it into the resulting event.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.content.VisitRequestApi;
import com.obvonia.lib_data.entity.UserPageEntity;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.live.VisitApi;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Visit and location calls exposed through the VisitRequestApi method names, each paired with the
 * callback that turns its result into an event.
 */
public class MessageRepository implements VisitRequestApi {
    private static final String TAG = MessageRepository.class.getSimpleName();
    /**
     * Created once in the constructor and shared by every request method.
     */
    private VisitApi remoteApi;

    // 成功时把用户列表包成UserPageEntity发送
    static void postRaw(BaseResponse response) {
        // A failed response posts nothing, so subscribers for UserPageEntity hear only about
        // successes.
        if (response.isState()) {
            UserPageEntity page = new UserPageEntity();
            // The body is cast to a raw List; it must be a List or null, or this throws
            // ClassCastException.
            page.users = (List) response.getBody();
            EventBus.getDefault().post(page);
        }
    }

    public MessageRepository(ApiClient client) {
        // Uses the client's Retrofit instance at index 3.
        remoteApi = client.getRetrofit(3).create(VisitApi.class);
    }

    @Override
    public io.reactivex.Observable<Void> getVisitCount(String myPassportId) {
        return ResponseParser.toVoid(remoteApi.getVisitCount(myPassportId), UserListCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> updateLocation(String myPassportId, String longitude, String latitude, String cDate) {
        return ResponseParser.toVoid(remoteApi.updateLocation(myPassportId, longitude, latitude, cDate), EmptyEventCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> getVisitorRecordByPage(String pageSize, String curPage, String type, String myPassportId, int position) {
        // Only the four request fields go to VisitApi; the position stays on the client and is
        // attached to the resulting event.
        return ResponseParser.toVoid(remoteApi.getVisitorRecordByPage(pageSize, curPage, type, myPassportId), PositionCallback.create(position));
    }

    @Override
    public io.reactivex.Observable<Void> searchNearUsersByPage(String pageSize, String curPage, String myPassportId, String distance) {
        return ResponseParser.toVoid(remoteApi.searchNearUsersByPage(pageSize, curPage, myPassportId, distance), PostRawCallback.getInstance());
    }

    @Override
    public io.reactivex.Observable<Void> getUsersByPage(String passportId, String pageSize, String curPage, String str) {
        return ResponseParser.toVoid(remoteApi.getUsersByPage(passportId, pageSize, curPage, str), PostRedPacketCallback.getInstance());
    }
}
