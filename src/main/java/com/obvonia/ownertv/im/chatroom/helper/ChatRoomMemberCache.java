/*
 * Process-wide singleton that maps room id to an inner map of account to member. Every method
 * synchronizes on the single instance, so threads see one consistent two-level map. A room's inner
 * map is created on its first save, and clearRoomCache or clear drops it as a whole.
 */
package com.obvonia.ownertv.im.chatroom.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

/**
 * The members met in each chat room (this account's own entry is saved when it enters).
 */
public class ChatRoomMemberCache {
    private static final ChatRoomMemberCache instance = new ChatRoomMemberCache();

    private final Map<String, Map<String, ChatRoomMember>> members = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return instance;
    }

    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> room = members.get(roomId);
        // Returns null both when the room has no saved members and when the account is absent from
        // that room.
        return room == null ? null : room.get(account);
    }

    public synchronized void saveMyMember(ChatRoomMember member) {
        Map<String, ChatRoomMember> room = members.get(member.getRoomId());
        if (room == null) {
            room = new HashMap<>();
            members.put(member.getRoomId(), room);
        }
        // A later save for the same room and account replaces the earlier member.
        room.put(member.getAccount(), member);
    }

    public synchronized void clearRoomCache(String roomId) {
        members.remove(roomId);
    }

    public synchronized void clear() {
        members.clear();
    }
}
