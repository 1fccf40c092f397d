/*
 * Binds ProgramDetail entries into item_maintain rows through data binding, giving each row the
 * item and the shared click listener as presenter. convert casts the library's holder and item, so
 * only ProgramDetail items may be added.
 */
package com.obvonia.ownertv.live.room.other;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemMaintainBinding;
import com.obvonia.ownertv.live.model.ProgramDetail;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

public class MaintainListAdapter extends BaseBindingAdapter {

    private com.obvonia.ownertv.live.room.other.OnItemClickListener itemClickListener;

    /**
     * One listener serves every row; MaintainListFragment passes itself.
     */
    public MaintainListAdapter(com.obvonia.ownertv.live.room.other.OnItemClickListener itemClickListener) {
        super(R.layout.item_maintain);
        this.itemClickListener = itemClickListener;
    }

    protected void bindMaintainItem(final BindingHolder helper, ProgramDetail item) {
        final ItemMaintainBinding binding = (ItemMaintainBinding) helper.getBinding();
        binding.setPresenter(itemClickListener);
        binding.setItem(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMaintainItem((BindingHolder) helper, (ProgramDetail) item);
    }
}
