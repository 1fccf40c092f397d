/*
 * Recycler adapter for picture rows, which shows ContentListEntity.ContentItemEntity entries with
 * the item_collect_picture layout.
 */
package com.obvonia.ownertv.mine.collect;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.ContentListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class PictureCollectAdapter extends BaseMultipleBindingAdapter {

    public PictureCollectAdapter() {
        super();
    }

    /**
     * Registers ContentListEntity.itemType with the picture row layout; the no-argument
     * constructor registers nothing.
     */
    public PictureCollectAdapter(List data) {
        super(data);
        addItemType(ContentListEntity.itemType, R.layout.item_collect_picture);
    }

    /**
     * Each item is cast to ContentListEntity.ContentItemEntity, so the list must hold only those
     * entries or a ClassCastException follows.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertPicture((BindingHolder) helper, (ContentListEntity.ContentItemEntity) item);
    }

    protected void convertPicture(BindingHolder helper, ContentListEntity.ContentItemEntity item) {

    }
}
