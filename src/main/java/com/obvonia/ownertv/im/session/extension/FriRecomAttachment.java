/*
 * A friend recommendation message carrying an avatar, a name and a passport id. packData and
 * parseData copy these under keys of the same names.
 */
package com.obvonia.ownertv.im.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 好友推荐: a friend's card (avatar, name, passport id).
 */
public class FriRecomAttachment extends CustomAttachment {
    private String avatar;
    private String name;
    private String passportId;

    /**
     * Builds an empty card for CustomAttachParser; parseData fills its fields afterwards.
     */
    FriRecomAttachment() {
        super(TYPE_FRIEND_RECOMMEND);
    }

    public FriRecomAttachment(String avatar, String name, String passportId) {
        this();
        this.avatar = avatar;
        this.name = name;
        this.passportId = passportId;
    }

    @Override
    public String getContent() {
        // A null name shows as the text "null" after the tag, because the string is built by
        // concatenation.
        return "[好友推荐]" + name;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("avatar", avatar);
        data.put("name", name);
        data.put("passportId", passportId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        avatar = data.getString("avatar");
        name = data.getString("name");
        passportId = data.getString("passportId");
    }
}
