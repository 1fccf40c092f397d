/*
 * A list row with no data of its own whose view type is always 1.
 */
package com.obvonia.ownertv.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the address list; the rows are blank placeholders, all of the address adapter's type 1.
 */
public class DefaultItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
