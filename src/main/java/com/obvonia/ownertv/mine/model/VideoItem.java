/*
 * A row whose view type is read from a shared static field, so changing itemType affects every
 * VideoItem at once.
 */
package com.obvonia.ownertv.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One collected notebook row (no fields yet); every row has the single list type.
 */
public class VideoItem implements MultiItemEntity {
    public static int itemType = 1;

    @Override
    public int getItemType() {
        return itemType;
    }
}
