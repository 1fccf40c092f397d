// Stand-in for the NetEase IM SDK's MsgTypeEnum (the SDK is not served).
package com.netease.nimlib.sdk.msg.constant;

/**
 * This stub has only three types; the SDK's enum also has image, audio, video, file and others.
 */
public enum MsgTypeEnum {
    text, custom, notification
}
