/*
 * A server red packet message holding a single text field, content, which is read and written
 * under the same key.
 */
package com.obvonia.ownertv.im.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统油包: a red packet the server sends (rebate); only received, its text comes in "content".
 */
public class RedSysTemPacketAttachment extends CustomAttachment {
    private String content;

    RedSysTemPacketAttachment() {
        super(TYPE_SYSTEM_RED_PACKET);
    }

    @Override
    public String getContent() {
        // Null content gives only the tag.
        return "[系统油包]" + (content == null ? "" : content);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.getString("content");
    }
}
