/*
 * Represents one recent-conversation row that can be given both to a multi-item list adapter and
 * to code that expects the NIM RecentContact interface. The single type field is the adapter item
 * type and also decides the session type, so setItemType changes both. Display data (icon,
 * nickname, VIP flag, message text, time, unread count) is filled in through setters after
 * construction. Several RecentContact getters return a fixed null or 0.
 */
package com.obvonia.ownertv.im.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class ClassifyMessageModel implements MultiItemEntity, RecentContact {

    String icon;
    String nickName;
    String ContactId;
    String message;
    long time;
    int unreadCount;

    boolean isVip;


    /**
     * Kept as an int rather than a SessionTypeEnum; any value other than TYPE_TEAM is reported as
     * P2P by getSessionType.
     */
    private int type;
    public final static int TYPE_P2P = 1;
    public final static int TYPE_TEAM = 2;

    private MsgAttachment msgAttachment;
    private boolean is_ait;
    MsgStatusEnum msgStatus;

    String fromAccount;
    String fromNick;

    /**
     * The type passed here is returned unchanged by getItemType and also drives getSessionType, so
     * new ClassifyMessageModel(TYPE_TEAM) reports Team.
     */
    public ClassifyMessageModel(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isVip() {
        return isVip;
    }



    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String getContactId() {
        return ContactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        // Only an exact 2 maps to Team; 1, 0 or any other value gives P2P.
        return type == TYPE_TEAM ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
    }

    @Override
    public String getFromAccount() {

        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Returns null whatever the state, as do getMsgType, getRecentMessageId and getExtension,
     * while getTag returns 0. The message text is read through getMessage instead.
     */
    @Override
    public String getContent() {
        return null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return null;
    }

    @Override
    public long getTag() {
        return 0;
    }

    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatusEnum) {
        this.msgStatus = msgStatusEnum;
    }

    /**
     * The map is discarded, and setTag below likewise ignores its argument, so getExtension and
     * getTag never reflect these calls.
     */
    @Override
    public void setExtension(Map<String, Object> map) {

    }

    @Override
    public void setTag(long l) {

    }


    public void setItemType(int type) {
        this.type = type;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setContactId(String contactId) {
        ContactId = contactId;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setMsgAttachment(MsgAttachment msgAttachment) {
        this.msgAttachment = msgAttachment;
    }

    public void setIs_ait(boolean is_ait) {
        this.is_ait = is_ait;
    }

    @Override
    public MsgAttachment getAttachment() {
        return msgAttachment;
    }

    public boolean is_ait() {
        return is_ait;
    }
}
