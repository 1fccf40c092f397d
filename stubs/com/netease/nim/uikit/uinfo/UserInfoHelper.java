// Stand-in for the NetEase IM UI kit's UserInfoHelper: titles from the in-process IM's profiles and teams.
package com.netease.nim.uikit.uinfo;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoHelper {
    private static final List<UserInfoObservable.UserInfoObserver> observers = new ArrayList<>();

    private static final Observer<List<NimUserInfo>> relay = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> infos) {
            List<String> accounts = new ArrayList<>();
            for (NimUserInfo info : infos) {
                accounts.add(info.getAccount());
            }
            for (UserInfoObservable.UserInfoObserver o : new ArrayList<>(observers)) {
                o.onUserInfoChanged(accounts);
            }
        }
    };

    /** A P2P session shows the user's name, a team session the team's name (the id when either has none). */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimServer.team(id);
            return team == null || team.getName() == null ? id : team.getName();
        }
        return NimUserInfoCache.getInstance().getUserName(id);
    }

    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        if (observers.isEmpty()) {
            NimServer.observe(NimServer.USER_INFO, relay, true);
        }
        observers.add(observer);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        observers.remove(observer);
    }
}
