// Stand-in for the NetEase IM SDK's ChatRoomNotificationAttachment (the SDK is not served).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final NotificationType type;
    private final ArrayList<String> targets;

    public ChatRoomNotificationAttachment(NotificationType type, List<String> targets) {
        this.type = type;
        this.targets = new ArrayList<>(targets);
    }

    public NotificationType getType() {
        return type;
    }

    public List<String> getTargets() {
        return targets;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":\"" + type + "\",\"targets\":" + targets.size() + "}";
    }
}
