/*
 * Recycler adapter for goods rows, which shows TextItem entries with the item_collect_goods
 * layout.
 */
package com.obvonia.ownertv.mine.collect;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.model.TextItem;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class GoodsCollectAdapter extends BaseMultipleBindingAdapter {

    public GoodsCollectAdapter() {
        super();
    }

    /**
     * Only this constructor registers the item type; the no-argument one leaves no layout mapped.
     */
    public GoodsCollectAdapter(List data) {
        super(data);
        addItemType(TextItem.itemType, R.layout.item_collect_goods);
    }

    /**
     * The item is cast to TextItem and the holder to BindingHolder, so an item of another class
     * throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertGoods((BindingHolder) helper, (TextItem) item);
    }

    protected void convertGoods(BindingHolder helper, TextItem item) {

    }
}
