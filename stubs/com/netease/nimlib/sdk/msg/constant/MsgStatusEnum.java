// Stand-in for the NetEase IM SDK's MsgStatusEnum (the SDK is not served).
package com.netease.nimlib.sdk.msg.constant;

/**
 * The SDK's enum also has draft, read and unread.
 */
public enum MsgStatusEnum {
    sending, success, fail
}
