/*
 * Base of the app's custom message contents. Each subclass fixes its type number through the
 * constructor, writes its fields in packData and reads them back in parseData. toJson wraps that
 * data in the shared type/data envelope.
 */
package com.obvonia.ownertv.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The app's custom message content: travels as {"type": type, "data": packData()} and is read back
 * by CustomAttachParser.
 */
public abstract class CustomAttachment implements MsgAttachment {
    /**
     * These numbers go into the JSON and CustomAttachParser switches on them, so both sides must
     * change together.
     */
    public static final int TYPE_GUESS = 1;
    public static final int TYPE_RED_PACKET = 5;
    public static final int TYPE_SYSTEM_RED_PACKET = 7;
    public static final int TYPE_FRIEND_RECOMMEND = 8;
    public static final int TYPE_SHOCK = 9;

    private final int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The text shown for the message where only text is shown (recent chats, notices). */
    public abstract String getContent();

    public abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);

    /**
     * The send flag is not read; the same JSON is produced either way.
     */
    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("data", packData());
        return json.toJSONString();
    }
}
