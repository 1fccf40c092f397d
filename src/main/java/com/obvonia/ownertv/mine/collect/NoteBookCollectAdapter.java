/*
 * Recycler adapter for notebook rows, which shows VideoItem entries with the item_collect_notebook
 * layout.
 */
package com.obvonia.ownertv.mine.collect;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.model.VideoItem;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class NoteBookCollectAdapter extends BaseMultipleBindingAdapter {

    public NoteBookCollectAdapter() {
        super();
    }

    /**
     * Registers VideoItem.itemType with the notebook row layout; the no-argument constructor
     * registers nothing.
     */
    public NoteBookCollectAdapter(List data) {
        super(data);
        addItemType(VideoItem.itemType, R.layout.item_collect_notebook);
    }

    /**
     * The item is cast to VideoItem and the holder to BindingHolder, so any other item class
     * throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertNoteBook((BindingHolder) helper, (VideoItem) item);
    }

    protected void convertNoteBook(BindingHolder helper, VideoItem item) {

    }
}
