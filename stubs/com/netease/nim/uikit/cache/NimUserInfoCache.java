// Stand-in for the NetEase IM UI kit's NimUserInfoCache: profiles read from the in-process IM.
package com.netease.nim.uikit.cache;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class NimUserInfoCache {
    private static final NimUserInfoCache instance = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    /** Code 404 when the IM has no such account. */
    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        NimServer.Account found = NimServer.account(account);
        new InvocationFuture<>(found == null ? 404 : 200, found == null ? null : found.info).setCallback(callback);
    }

    /** The profiles of the accounts the IM knows, in the order asked. */
    public void getUserInfoFromRemote(List<String> accounts, RequestCallback<List<NimUserInfo>> callback) {
        List<NimUserInfo> infos = new ArrayList<>();
        for (String account : accounts) {
            NimServer.Account found = NimServer.account(account);
            if (found != null) {
                infos.add(found.info);
            }
        }
        new InvocationFuture<>(200, infos).setCallback(callback);
    }

    /** The account's name, or the account itself when it has none. */
    public String getUserName(String account) {
        NimServer.Account found = NimServer.account(account);
        String name = found == null ? null : found.info.getName();
        return name == null || name.isEmpty() ? account : name;
    }
}
