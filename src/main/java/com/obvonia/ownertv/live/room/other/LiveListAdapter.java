/*
 * Binds each live-room entry into an item_live_list row. The library's convert callback casts the
 * row holder and the item and hands them to bindLiveRoom. bindLiveRoom sets the entry and the
 * click listener on the row's data binding, then picks a type badge for the row.
 */
package com.obvonia.ownertv.live.room.other;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.LiveListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemLiveListBinding;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

public class LiveListAdapter extends BaseBindingAdapter {

    private com.obvonia.ownertv.live.room.other.OnItemClickListener itemClickListener;

    public LiveListAdapter(com.obvonia.ownertv.live.room.other.OnItemClickListener itemClickListener) {
        super(R.layout.item_live_list);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only type ids 1, 2 and 3 set a badge; for example, id 3 loads the vr mipmap into ivType.
     */
    protected void bindLiveRoom(final BindingHolder helper, LiveListEntity.LiveEntity item) {
        final ItemLiveListBinding binding = (ItemLiveListBinding) helper.getBinding();
        binding.setItem(item);
        binding.setPresenter(itemClickListener);

        switch (item.getLiveTypeId()) {
            case 1:
                binding.ivType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.three_d));
                break;
            case 2:
                binding.ivType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.two_d));
                break;
            case 3:
                binding.ivType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.vr));
                break;
        }
    }

    /**
     * Items must be LiveListEntity.LiveEntity and holders must be BindingHolder, or these casts
     * throw ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLiveRoom((BindingHolder) helper, (LiveListEntity.LiveEntity) item);
    }
}
