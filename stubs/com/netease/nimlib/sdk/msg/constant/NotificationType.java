// Stand-in for the NetEase IM SDK's NotificationType (the SDK is not served).
package com.netease.nimlib.sdk.msg.constant;

/**
 * The SDK's enum also holds the team notification types.
 */
public enum NotificationType {
    ChatRoomMemberIn, ChatRoomMemberExit
}
