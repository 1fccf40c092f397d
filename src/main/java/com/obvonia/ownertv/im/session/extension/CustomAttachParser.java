/*
 * Turns an attachment's JSON text back into one of the app's CustomAttachment subclasses. The
 * integer "type" picks the subclass, which then reads its own fields from "data". This mirrors
 * CustomAttachment.toJson, so the two must agree on both keys and on every type number.
 */
package com.obvonia.ownertv.im.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads the app's custom attachments from the JSON that CustomAttachment.toJson wrote; an unknown
 * type or unreadable text gives null (the message shows as text).
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String attach) {
        CustomAttachment attachment;
        JSONObject json;
        // Text that fastjson cannot parse gives null, the same result as an unknown type.
        try {
            json = JSON.parseObject(attach);
        } catch (Exception e) {
            return null;
        }
        // A missing "type" reads as 0 through getIntValue, which matches no case and falls to the
        // default.
        switch (json.getIntValue("type")) {
            case CustomAttachment.TYPE_GUESS:
                attachment = new GuessAttachment();
                break;
            case CustomAttachment.TYPE_RED_PACKET:
                attachment = new RedPacketAttachment();
                break;
            case CustomAttachment.TYPE_SYSTEM_RED_PACKET:
                attachment = new RedSysTemPacketAttachment();
                break;
            case CustomAttachment.TYPE_FRIEND_RECOMMEND:
                attachment = new FriRecomAttachment();
                break;
            case CustomAttachment.TYPE_SHOCK:
                attachment = new ShockAttachment();
                break;
            default:
                return null;
        }
        // A missing "data" is replaced by an empty object, so parseData never receives null. The
        // subclasses then read null fields, or in GuessAttachment's case the value 0.
        JSONObject data = json.getJSONObject("data");
        attachment.parseData(data == null ? new JSONObject() : data);
        return attachment;
    }
}
