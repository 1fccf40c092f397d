// Stand-in for the NetEase IM SDK's AuthService: logs in to the in-process IM with an account it was given.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    /** Code 302: the account is unknown to the IM or the token does not match it. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        NimServer.Account account = NimServer.account(info.getAccount());
        if (account == null || !account.token.equals(info.getToken())) {
            return new AbortableFuture<>(302, null);
        }
        // Logs in at once, before any callback is set; the SDK logs in asynchronously.
        NimServer.login(account.id);
        NimServer.fire(NimServer.STATUS, StatusCode.LOGINED);
        return new AbortableFuture<>(200, info);
    }

    public void logout() {
        NimServer.login(null);
    }
}
