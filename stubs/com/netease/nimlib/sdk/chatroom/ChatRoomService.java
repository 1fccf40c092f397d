// Stand-in for the NetEase IM SDK's ChatRoomService: chat rooms kept by the in-process IM (a room opens on first entry).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomService {
    private final Map<String, Integer> enterErrorCodes = new HashMap<>();

    /**
     * retryCount is ignored in this stub; the SDK uses it to retry entering.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String roomId = data.getRoomId();
        NimServer.Account me = NimServer.me();
        if (me == null || roomId == null) {
            enterErrorCodes.put(roomId, me == null ? NimServer.NOT_LOGGED_IN : 404);
            return new AbortableFuture<>(enterErrorCodes.get(roomId), null);
        }
        enterErrorCodes.remove(roomId);
        NimServer.enterRoom(roomId);
        NimServer.fire(NimServer.ROOM_STATUS, new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        ChatRoomMember member = new ChatRoomMember(roomId, me.id, me.info.getName(), MemberType.NORMAL);
        return new AbortableFuture<>(200, new EnterChatRoomResultData(roomId, member, info(roomId)));
    }

    public void exitChatRoom(String roomId) {
        NimServer.exitRoom(roomId);
    }

    public int getEnterErrorCode(String roomId) {
        Integer code = enterErrorCodes.get(roomId);
        return code == null ? 200 : code;
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        // Only the id and online count are filled here; the SDK's room info also carries the room
        // name and creator.
        return new InvocationFuture<>(200, info(roomId));
    }

    /** Code 13002 when the logged-in account is not in the room. */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        // resend is ignored in this stub, unlike the SDK, which uses it to mark a message as
        // resent.
        NimServer.Account me = NimServer.me();
        if (me == null || !NimServer.room(message.getSessionId()).online.contains(me.id)) {
            return new InvocationFuture<>(13002, null);
        }
        IMMessageImpl impl = (IMMessageImpl) message;
        impl.fromAccount = me.id;
        impl.chatRoomExtension = new ChatRoomMessageExtension(me.info.getName(), me.info.getAvatar());
        NimServer.sendToRoom(impl, false);
        return new InvocationFuture<>(200, null);
    }

    private static ChatRoomInfo info(String roomId) {
        return new ChatRoomInfo(roomId, NimServer.room(roomId).online.size());
    }
}
