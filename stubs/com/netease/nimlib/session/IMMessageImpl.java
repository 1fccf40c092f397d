// Stand-in for the NetEase IM SDK's message object: one side's copy of a P2P, team or chat-room message.
package com.netease.nimlib.session;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.UUID;

public class IMMessageImpl implements ChatRoomMessage {
    public String uuid = UUID.randomUUID().toString();
    public String sessionId;
    public SessionTypeEnum sessionType;
    public String fromAccount;
    public MsgTypeEnum msgType;
    public MsgStatusEnum status = MsgStatusEnum.sending;
    public MsgDirectionEnum direct = MsgDirectionEnum.Out;
    public String content;
    public long time;
    /** Parsed form of attachJson; a copy made for another account parses the JSON again. */
    public transient MsgAttachment attachment;
    public String attachJson;
    public Map<String, Object> remoteExtension;
    public ChatRoomMessageExtension chatRoomExtension;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        // a message is built by the logged-in account
        this.fromAccount = NimServer.me() == null ? null : NimServer.me().id;
    }

    /** The copy of this message kept by another account, under that account's session id. */
    public IMMessageImpl copyFor(String sessionId, MsgDirectionEnum direct, MsgAttachment attachment) {
        IMMessageImpl copy = new IMMessageImpl(sessionId, sessionType, msgType, content);
        copy.uuid = uuid;
        copy.fromAccount = fromAccount;
        copy.status = status;
        copy.direct = direct;
        copy.time = time;
        copy.attachment = attachment;
        copy.attachJson = attachJson;
        copy.remoteExtension = remoteExtension;
        copy.chatRoomExtension = chatRoomExtension;
        return copy;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomExtension;
    }
}
