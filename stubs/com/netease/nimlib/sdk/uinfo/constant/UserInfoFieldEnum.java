// Stand-in for the NetEase IM SDK's UserInfoFieldEnum (the SDK is not served).
package com.netease.nimlib.sdk.uinfo.constant;

/**
 * The SDK's enum also has signature, gender, email, birthday and mobile.
 */
public enum UserInfoFieldEnum {
    Name, AVATAR
}
