/*
 * Recycler adapter for live items with two layouts: view type 1 uses item_live_large and type 2
 * uses item_live_small. convert hands each row to bindItem, which binds the item, sets the VIP
 * icon and an 80 by 80 logo, then wires the red-packet view to a listener that calls back into
 * this adapter's static access$3800 or access$3900. Both of those open a ReceivePacketDialog on
 * the adapter's context.
 */
package com.obvonia.ownertv.live.classify;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemLiveLargeBinding;
import com.obvonia.ownertv.databinding.ItemLiveSmallBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class ClassifyMultiAdapter
        extends BaseMultipleBindingAdapter {
    public ClassifyMultiAdapter() {
        this(null);
    }

    public ClassifyMultiAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_live_large);
        addItemType(2, R.layout.item_live_small);
    }

    static void access$3800(ClassifyMultiAdapter adapter, View view) {
        //领取红包
        new ReceivePacketDialog(adapter.mContext).showDialog();
    }

    static void access$3900(ClassifyMultiAdapter adapter, View view) {
        //领取红包
        new ReceivePacketDialog(adapter.mContext).showDialog();
    }

    protected void bindItem(BindingHolder holder, ClassifyPageEntity.ClassifyItemEntity item) {
        // The item is bound under variable id 23; a layout that declares no variable with that id
        // ignores it.
        holder.getBinding().setVariable(23, item);
        // Only an approval state of 1 passes true to CommonUtils.setVipIcon; every other value
        // passes false.
        int state = item.getApprovState();
        //视频封面的红包点击领取
        if (holder.getItemViewType() == 2) {
            ItemLiveSmallBinding binding = (ItemLiveSmallBinding) holder.getBinding();
            CommonUtils.setVipIcon(binding.ivVip, state == 1);
            binding.rivLogo.setType(1);
            binding.rivLogo.setRoundRadius(7);
            ImageLoader.loadRect(holder.getBinding().getRoot()
                                   .getContext(), item.getHeadPath(), binding.rivLogo, 80, 80);
            binding.ivRedPack.setOnClickListener(SmallItemClickListener.create(this));
        } else {
            // The large layout has its own binding: a plain logo, and the red-packet badge on its cover.
            ItemLiveLargeBinding binding = (ItemLiveLargeBinding) holder.getBinding();
            CommonUtils.setVipIcon(binding.vip, state == 1);
            ImageLoader.loadRect(holder.getBinding().getRoot()
                                   .getContext(), item.getHeadPath(), binding.logo, 80, 80);
            binding.badge.setOnClickListener(LargeItemClickListener.create(this));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both casts assume a BindingHolder and a ClassifyItemEntity; anything else throws
        // ClassCastException.
        bindItem((BindingHolder) helper, (ClassifyPageEntity.ClassifyItemEntity) item);
    }
}
