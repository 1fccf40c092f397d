// Stand-in for the NetEase IM UI kit's LoginSyncDataStatusObserver: the in-process IM has nothing to sync after login.
package com.netease.nim.uikit;

public class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    public void reset() {
    }
}
