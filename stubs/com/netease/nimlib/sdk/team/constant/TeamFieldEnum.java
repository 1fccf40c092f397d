// Stand-in for the NetEase IM SDK's TeamFieldEnum (the SDK is not served).
package com.netease.nimlib.sdk.team.constant;

/**
 * The SDK's enum has more fields, such as Announcement and ICON.
 */
public enum TeamFieldEnum {
    Name, Introduce
}
