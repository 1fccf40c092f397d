/*
 * Holds an icon, nickname and VIP flag for one contact row. getItemType and the static
 * getTypeNormal both always return TYPE_NORMAL, which is 0.
 */
package com.obvonia.ownertv.im.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClassifyContactsModel implements MultiItemEntity {
    public static final int TYPE_NORMAL = 0;

    String icon;
    String nickName;
    boolean isVip;

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isVip() {
        return isVip;
    }

    @Override
    public int getItemType() {
        return TYPE_NORMAL;
    }

    public static int getTypeNormal() {
        return TYPE_NORMAL;
    }
}
