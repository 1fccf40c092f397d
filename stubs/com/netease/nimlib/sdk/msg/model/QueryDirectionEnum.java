// Stand-in for the NetEase IM SDK's QueryDirectionEnum (the SDK is not served).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
