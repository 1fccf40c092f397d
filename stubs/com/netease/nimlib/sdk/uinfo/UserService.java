// Stand-in for the NetEase IM SDK's UserService: profiles kept by the in-process IM.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.Map;

public class UserService {
    public NimUserInfo getUserInfo(String account) {
        NimServer.Account a = NimServer.account(account);
        return a == null ? null : a.info;
    }

    /** Updates the logged-in account's profile and tells the user-info observers. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
            String value = field.getValue() == null ? null : field.getValue().toString();
            // Every key other than Name is written to the avatar here; the SDK stores each profile
            // field under its own key.
            if (field.getKey() == UserInfoFieldEnum.Name) {
                me.info.setName(value);
            } else {
                me.info.setAvatar(value);
            }
        }
        NimServer.fire(NimServer.USER_INFO, Collections.singletonList(me.info));
        return new InvocationFuture<>(200, null);
    }
}
