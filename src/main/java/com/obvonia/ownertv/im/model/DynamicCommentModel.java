/*
 * Describes one comment on a post, either text or voice, as an adapter item whose item type equals
 * its type field.
 */
package com.obvonia.ownertv.im.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicCommentModel implements MultiItemEntity {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_VOICE = 2;

    private int type;

    private String name;//发布评论的人的名字

    private String content;//评论的内容

    private String times;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getTimes() {
        return times;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    /**
     * Sets times to "5s" for every type except TYPE_TEXT, with no range check: from(TYPE_VOICE)
     * and from(7) both get "5s", while from(TYPE_TEXT) leaves times null. Name and content stay
     * null until they are set.
     */
    public static DynamicCommentModel from(int type) {
        DynamicCommentModel dynamicCommentModel = new DynamicCommentModel();
        dynamicCommentModel.setType(type);
        if (type != TYPE_TEXT) {
            dynamicCommentModel.setTimes("5s");
        }
        return dynamicCommentModel;
    }



    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
