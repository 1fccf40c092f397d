// Stand-in for the NetEase IM SDK's UserInfoProvider (the SDK is not served).
package com.netease.nimlib.sdk.uinfo;

import java.io.Serializable;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);

    interface UserInfo extends Serializable {
        String getAccount();

        String getName();

        String getAvatar();
    }
}
