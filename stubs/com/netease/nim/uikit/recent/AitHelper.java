// Stand-in for the NetEase IM UI kit's AitHelper: the "@me" mark kept in a recent contact's extension.
package com.netease.nim.uikit.recent;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AitHelper {
    private static final String KEY_AIT = "ait";

    /** A team message whose text names the logged-in account ("@" and its name or account). */
    public static boolean isAitMessage(IMMessage message) {
        NimServer.Account me = NimServer.me();
        String content = message.getContent();
        return me != null && content != null && message.getSessionType() == SessionTypeEnum.Team
                && (content.contains("@" + me.id) || me.info.getName() != null && content.contains("@" + me.info.getName()));
    }

    public static boolean hasAitExtention(RecentContact recent) {
        Map<String, Object> extension = recent.getExtension();
        return extension != null && extension.get(KEY_AIT) != null;
    }

    public static void clearRecentContactAited(RecentContact recent) {
        Map<String, Object> extension = recent.getExtension();
        if (extension != null) {
            extension.remove(KEY_AIT);
        }
    }

    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> aitMessages) {
        Map<String, Object> extension = recent.getExtension() == null ? new HashMap<String, Object>() : recent.getExtension();
        List<String> uuids = new ArrayList<>();
        for (IMMessage message : aitMessages) {
            uuids.add(message.getUuid());
        }
        extension.put(KEY_AIT, uuids);
        recent.setExtension(extension);
    }
}
