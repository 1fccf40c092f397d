// Stand-in for the NetEase IM UI kit's FriendDataCache: tells its observers of friend and black-list changes.
package com.netease.nim.uikit.cache;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

public class FriendDataCache {
    public interface FriendDataChangedObserver {
        void onAddedOrUpdatedFriends(List<String> accounts);

        void onDeletedFriends(List<String> accounts);

        void onAddUserToBlackList(List<String> account);

        void onRemoveUserFromBlackList(List<String> account);
    }

    private static FriendDataCache instance;
    private final List<FriendDataChangedObserver> friendObservers = new ArrayList<>();

    public static synchronized FriendDataCache getInstance() {
        if (instance == null) {
            instance = new FriendDataCache();
        }
        return instance;
    }

    private FriendDataCache() {
        relay(NimServer.FRIEND_ADDED, 0);
        relay(NimServer.FRIEND_DELETED, 1);
        relay(NimServer.BLACK_ADDED, 2);
        relay(NimServer.BLACK_REMOVED, 3);
    }

    private void relay(String kind, final int change) {
        NimServer.observe(kind, new Observer<List<String>>() {
            @Override
            public void onEvent(List<String> accounts) {
                for (FriendDataChangedObserver o : new ArrayList<>(friendObservers)) {
                    if (change == 0) {
                        o.onAddedOrUpdatedFriends(accounts);
                    } else if (change == 1) {
                        o.onDeletedFriends(accounts);
                    } else if (change == 2) {
                        o.onAddUserToBlackList(accounts);
                    } else {
                        o.onRemoveUserFromBlackList(accounts);
                    }
                }
            }
        }, true);
    }

    public void registerFriendDataChangedObserver(FriendDataChangedObserver o, boolean register) {
        friendObservers.remove(o);
        if (register) {
            friendObservers.add(o);
        }
    }
}
