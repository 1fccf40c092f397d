/*
 * Static entry point that empties the shared ChatRoomMemberCache singleton on logout.
 */
package com.obvonia.ownertv.im.chatroom.helper;

/**
 * Chat-room state kept across rooms.
 */
public class ChatRoomHelper {

    /** On logout the chat-room members met so far are forgotten. */
    public static void logout() {
        ChatRoomMemberCache.getInstance().clear();
    }
}
