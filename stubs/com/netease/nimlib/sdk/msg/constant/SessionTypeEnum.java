// Stand-in for the NetEase IM SDK's SessionTypeEnum (the SDK is not served).
package com.netease.nimlib.sdk.msg.constant;

/**
 * The SDK's enum also has System and SUPER_TEAM.
 */
public enum SessionTypeEnum {
    None, P2P, Team, ChatRoom
}
