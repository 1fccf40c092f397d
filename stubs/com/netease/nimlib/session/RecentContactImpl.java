// Stand-in for the NetEase IM SDK's recent contact: one session's last message and unread count for one account.
package com.netease.nimlib.session;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class RecentContactImpl implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessageImpl last;
    private MsgStatusEnum msgStatus;
    public int unreadCount;
    private long tag;
    private Map<String, Object> extension;

    public RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public void update(IMMessageImpl message) {
        last = message;
        msgStatus = message.status;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return last.fromAccount;
    }

    @Override
    public String getFromNick() {
        NimServer.Account from = NimServer.account(last.fromAccount);
        return from == null ? last.fromAccount : from.info.getName();
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return last.uuid;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return last.msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return last.content;
    }

    @Override
    public long getTime() {
        return last.time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return last.attachment;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
