// Stand-in for the NetEase IM SDK's TeamTypeEnum (the SDK is not served).
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal, Advanced
}
