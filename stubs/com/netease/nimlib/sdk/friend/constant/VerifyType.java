// Stand-in for the NetEase IM SDK's VerifyType (the SDK is not served).
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD, VERIFY_REQUEST
}
