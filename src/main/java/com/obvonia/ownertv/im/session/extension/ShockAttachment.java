/*
 * A vibration message with no data: packData writes an empty object and parseData reads nothing,
 * so only the type number matters.
 */
package com.obvonia.ownertv.im.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 震动: the receiver's phone vibrates.
 */
public class ShockAttachment extends CustomAttachment {

    public ShockAttachment() {
        super(TYPE_SHOCK);
    }

    @Override
    public String getContent() {
        return "[震动]";
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
    }
}
