// Stand-in for the NetEase IM UI kit's UserInfoObservable (the kit is not served).
package com.netease.nim.uikit.uinfo;

import java.util.List;

public class UserInfoObservable {
    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }
}
