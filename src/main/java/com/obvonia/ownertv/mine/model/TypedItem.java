/*
 * A list row whose view type is set per instance. The of method builds one from a type, label and
 * id, and getItemType returns that type so the adapter can pick its layout.
 */
package com.obvonia.ownertv.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list entry of a given view type carrying a label (e.g. a picture path) and its id.
 */
public class TypedItem implements MultiItemEntity {
    public int type;
    public String label;
    public String id;

    public static TypedItem of(int type, String label, String id) {
        TypedItem item = new TypedItem();
        item.type = type;
        item.label = label;
        item.id = id;
        return item;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
