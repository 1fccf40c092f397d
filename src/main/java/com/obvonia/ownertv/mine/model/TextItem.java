/*
 * A row whose view type is read from a shared static field, so changing itemType affects every
 * TextItem at once.
 */
package com.obvonia.ownertv.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One collected goods row (no fields yet); every row has the single list type.
 */
public class TextItem implements MultiItemEntity {
    public static int itemType = 1;

    @Override
    public int getItemType() {
        return itemType;
    }
}
