// Stand-in for the NetEase IM SDK's FriendService: friends, requests, black list and mute kept by the in-process IM.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK, where FriendService is an interface obtained from its client and results come
 * back from the server, each call here changes the in-process IM before the future is built, so
 * the outcome is known at once.
 */
public class FriendService {
    /** A verify request waits for the other account's answer; a direct add makes both friends at once. */
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        NimServer.Account me = NimServer.me();
        NimServer.Account other = NimServer.account(data.getAccount());
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        if (other == null) {
            return new InvocationFuture<>(404, null);
        }
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            NimServer.makeFriends(me.id, other.id);
            NimServer.sendAddFriendNotify(me.id, other.id, AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT, data.getMsg());
        } else {
            other.requests.add(me.id);
            NimServer.sendAddFriendNotify(me.id, other.id, AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST, data.getMsg());
        }
        return new InvocationFuture<>(200, null);
    }

    /** Answers a waiting request from account; code 404 when there is none. */
    public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        if (!me.requests.remove(account)) {
            return new InvocationFuture<>(404, null);
        }
        if (agree) {
            NimServer.makeFriends(me.id, account);
        }
        NimServer.sendAddFriendNotify(me.id, account, agree ? AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND
                : AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND, null);
        return new InvocationFuture<>(200, null);
    }

    public InvocationFuture<Void> deleteFriend(String account) {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        NimServer.Account other = NimServer.account(account);
        me.friends.remove(account);
        if (other != null) {
            other.friends.remove(me.id);
        }
        NimServer.fire(NimServer.FRIEND_DELETED, Collections.singletonList(account));
        return new InvocationFuture<>(200, null);
    }

    public List<String> getFriendAccounts() {
        NimServer.Account me = NimServer.me();
        return me == null ? new ArrayList<String>() : new ArrayList<>(me.friends);
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        return black(account, true);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return black(account, false);
    }

    private InvocationFuture<Void> black(String account, boolean add) {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        if (add ? me.black.add(account) : me.black.remove(account)) {
            NimServer.fire(add ? NimServer.BLACK_ADDED : NimServer.BLACK_REMOVED, Collections.singletonList(account));
        }
        return new InvocationFuture<>(200, null);
    }

    public boolean isNeedMessageNotify(String account) {
        NimServer.Account me = NimServer.me();
        return me == null || !me.muted.contains(account);
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        if (notify) {
            me.muted.remove(account);
        } else {
            me.muted.add(account);
        }
        return new InvocationFuture<>(200, null);
    }
}
