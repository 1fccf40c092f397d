// Stand-in for the NetEase IM SDK's SystemMessageType (the SDK is not served).
package com.netease.nimlib.sdk.msg.constant;

/**
 * The SDK's enum also has the team application and invitation types.
 */
public enum SystemMessageType {
    AddFriend
}
