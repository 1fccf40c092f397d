/*
 * A row whose view type is read from a shared static field, so changing itemType changes it for
 * every FileItem.
 */
package com.obvonia.ownertv.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One collected video cell (no fields yet); every row has the single list type.
 */
public class FileItem implements MultiItemEntity {
    public static int itemType = 1;

    @Override
    public int getItemType() {
        return itemType;
    }
}
