// Stand-in for the NetEase IM SDK's ChatRoomKickOutEvent (the SDK is not served; the stand-in kicks no one out).
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomKickOutEvent implements Serializable {
    public enum ChatRoomKickOutReason {
        KICK_OUT_BY_MANAGER, CHAT_ROOM_INVALID
    }

    /**
     * Never set in this stub, so both getters always give null.
     */
    private String roomId;
    private ChatRoomKickOutReason reason;

    public String getRoomId() {
        return roomId;
    }

    public ChatRoomKickOutReason getReason() {
        return reason;
    }
}
