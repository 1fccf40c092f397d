/*
 * Adapter for the dynamic list, which binds PlainItem entries to the item_my_dynamic layout under
 * item type 1.
 */
package com.obvonia.ownertv.mine.dynamic;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.MyDynamicItemBinding;
import com.obvonia.ownertv.mine.model.PlainItem;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class DynamicAdapter extends BaseMultipleBindingAdapter {

    /**
     * Delegates to the list constructor with null, so item type 1 is registered even when no data
     * is given.
     */
    public DynamicAdapter() {
        this(null);
    }

    public DynamicAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_my_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be PlainItem and holders BindingHolder; any other class throws
        // ClassCastException.
        convertDynamic((BindingHolder) helper, (PlainItem) item);
    }

    protected void convertDynamic(BindingHolder helper, PlainItem item) {
        // The cast holds only while the item_my_dynamic layout generates MyDynamicItemBinding.
        MyDynamicItemBinding binding = (MyDynamicItemBinding) helper.getBinding();

    }
}
