// Stand-in for the NetEase IM SDK's ChatRoomMember (the SDK is not served).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.io.Serializable;

public class ChatRoomMember implements Serializable {
    private String roomId;
    private final String account;
    private final String nick;
    private final MemberType memberType;

    public ChatRoomMember(String roomId, String account, String nick, MemberType memberType) {
        this.roomId = roomId;
        this.account = account;
        this.nick = nick;
        this.memberType = memberType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public MemberType getMemberType() {
        return memberType;
    }
}
