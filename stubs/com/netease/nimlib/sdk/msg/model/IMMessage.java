// Stand-in for the NetEase IM SDK's IMMessage (the SDK is not served).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * This stub declares only these members; the SDK's IMMessage also has setters such as setStatus
 * and setContent.
 */
public interface IMMessage extends Serializable {
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getStatus();

    MsgDirectionEnum getDirect();

    String getContent();

    long getTime();

    MsgAttachment getAttachment();

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);
}
