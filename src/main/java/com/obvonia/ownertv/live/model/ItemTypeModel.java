/*
 * Multi-type list entry whose getItemType reports the type set through ofType.
 */
package com.obvonia.ownertv.live.model;

public class ItemTypeModel implements com.chad.library.adapter.base.entity.MultiItemEntity {

    public int otherType = 0;
    public int itemType = 0;

    public static ItemTypeModel ofType(int type) {
        ItemTypeModel model = new ItemTypeModel();
        model.itemType = type;
        // Type 1 pairs with otherType 2 and every other type with 1; for example, ofType(3) gives
        // itemType 3 and otherType 1.
        if (type == 1) {
            model.otherType = 2;
        } else {
            model.otherType = 1;
        }
        return model;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
