// Stand-in for the NetEase IM SDK's StatusCode (the SDK is not served).
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, KICKOUT, PWD_ERROR;

    public boolean wontAutoLogin() {
        return this == KICKOUT || this == PWD_ERROR;
    }
}
