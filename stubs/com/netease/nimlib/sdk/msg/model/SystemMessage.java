// Stand-in for the NetEase IM SDK's SystemMessage (the SDK is not served).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    private final SystemMessageType type;
    private final String fromAccount;
    private final String content;
    private final Object attachObject;
    /**
     * The time is stamped when the object is built on this device, while the SDK's system messages
     * carry the server's time.
     */
    private final long time = System.currentTimeMillis();

    public SystemMessage(SystemMessageType type, String fromAccount, String content, Object attachObject) {
        this.type = type;
        this.fromAccount = fromAccount;
        this.content = content;
        this.attachObject = attachObject;
    }

    public SystemMessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public Object getAttachObject() {
        return attachObject;
    }

    public long getTime() {
        return time;
    }
}
