/*
 * A red packet message copied from a PacketDetailsModel. Its id, greeting, publisher and avatar
 * travel as strings under keys of the same names.
 */
package com.obvonia.ownertv.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.ownertv.packet.PacketDetailsModel;

/**
 * 油包: a red packet sent by a user (id, greeting, publisher, avatar).
 */
public class RedPacketAttachment extends CustomAttachment {
    private String id;
    private String content;
    private String publisher;
    private String avatar;

    RedPacketAttachment() {
        super(TYPE_RED_PACKET);
    }

    /**
     * Copies the four values once, at construction; changes made later to the model do not reach
     * this attachment.
     */
    public RedPacketAttachment(PacketDetailsModel packet) {
        this();
        id = packet.getId();
        content = packet.getContent();
        publisher = packet.getPublisher();
        avatar = packet.getAvatar();
    }

    @Override
    public String getContent() {
        // A null greeting shows as the bare tag "[油包]" instead of "[油包]null".
        return "[油包]" + (content == null ? "" : content);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("content", content);
        data.put("publisher", publisher);
        data.put("avatar", avatar);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves the matching field null.
        id = data.getString("id");
        content = data.getString("content");
        publisher = data.getString("publisher");
        avatar = data.getString("avatar");
    }
}
