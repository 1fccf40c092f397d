// Stand-in for the NetEase IM SDK's chat-room MemberType (the SDK is not served).
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    GUEST(-1), NORMAL(0), CREATOR(1), ADMIN(2);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MemberType typeOfValue(int value) {
        for (MemberType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NORMAL;
    }
}
