/*
 * Recycler adapter for video rows, which shows ContentListEntity.ContentItemEntity entries with
 * the item_collect_video layout.
 */
package com.obvonia.ownertv.mine.collect;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.ContentListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class VideoCollectAdapter extends BaseMultipleBindingAdapter {

    public VideoCollectAdapter() {
        super();
    }

    /**
     * Registers ContentListEntity.itemType with the video row layout; the no-argument constructor
     * registers nothing.
     */
    public VideoCollectAdapter(List data) {
        super(data);
        addItemType(ContentListEntity.itemType, R.layout.item_collect_video);
    }

    /**
     * Each item is cast to ContentListEntity.ContentItemEntity, so the list must hold only those
     * entries or a ClassCastException follows.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertVideo((BindingHolder) helper, (ContentListEntity.ContentItemEntity) item);
    }

    protected void convertVideo(BindingHolder helper, ContentListEntity.ContentItemEntity item) {

    }
}
