// Stand-in for the NetEase IM UI kit's NimUIKit: the kit's context, user-info provider and message view-holder registry.
package com.netease.nim.uikit;

import android.content.Context;

import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NimUIKit {
    private static Context context;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderText>> viewHolders = new HashMap<>();
    private static final Set<OnlineStateChangeListener> onlineStateListeners = new LinkedHashSet<>();

    private static final UserInfoProvider userInfoProvider = new UserInfoProvider() {
        @Override
        public UserInfo getUserInfo(String account) {
            NimServer.Account found = NimServer.account(account);
            return found == null ? null : found.info;
        }
    };

    /** Called once by the application before any kit screen opens. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /** Messages whose attachment is of attachment's class are shown by viewHolder in the message list. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderText> viewHolder) {
        viewHolders.put(attachment, viewHolder);
    }

    public static Class<? extends MsgViewHolderText> getMsgItemViewHolder(MsgAttachment attachment) {
        Class<? extends MsgViewHolderText> holder = attachment == null ? null : viewHolders.get(attachment.getClass());
        return holder == null ? MsgViewHolderText.class : holder;
    }

    /** The in-process IM keeps no per-screen caches. */
    public static void clearCache() {
    }

    /** No online-state provider is set, so the kit shows no online state. */
    public static boolean enableOnlineState() {
        return false;
    }

    public static void addOnlineStateChangeListeners(OnlineStateChangeListener listener) {
        onlineStateListeners.add(listener);
    }

    public static void removeOnlineStateChangeListeners(OnlineStateChangeListener listener) {
        onlineStateListeners.remove(listener);
    }
}
