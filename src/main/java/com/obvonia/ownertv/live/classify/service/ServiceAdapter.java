/*
 * Binds recommended service entries into a list with two item layouts. The constructor maps view
 * type 1 to the large layout and type 2 to the small one. convert casts each holder and item and
 * hands them to bindItem, which sets the item as binding variable 23 and then fills the matching
 * binding. In both layouts the VIP icon shows only when the approval state is 1, the head image
 * loads into the logo at 80 by 80, and tapping the red-packet view opens a receive dialog.
 */
package com.obvonia.ownertv.live.classify.service;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.RecommendPageEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemLiveLargeServiceBinding;
import com.obvonia.ownertv.databinding.ItemLiveSmallServiceBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

/**
 * Two view types, 1 for large items and 2 for small ones, each bound through its own binding
 * class.
 */
public class ServiceAdapter extends BaseMultipleBindingAdapter {
    public ServiceAdapter() {
        this(null);
    }

    public ServiceAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_live_large_service);
        addItemType(2, R.layout.item_live_small_service);
    }

    protected void bindItem(BindingHolder helper, RecommendPageEntity.RecommendItemEntity item) {
        helper.getBinding().setVariable(23, item);
        int approvState = item.getApprovState();
        // Type 2 gets the small binding; every other view type takes the else branch and is cast
        // to the large binding.
        if (helper.getItemViewType() == 2) {
            final ItemLiveSmallServiceBinding binding = (ItemLiveSmallServiceBinding) helper.getBinding();
            CommonUtils.setVipIcon(binding.ivVip, approvState == 1);
            // Only the small layout's logo is set to type 1 with corner radius 7 before its image
            // loads; the large logo is left as its layout defines it.
            binding.rivLogo.setType(1);
            binding.rivLogo.setRoundRadius(7);
            ImageLoader.loadRect(helper.getBinding().getRoot().getContext(), item.getHeadPath(), binding.rivLogo, 80, 80);
            binding.ivRedPack.setOnClickListener(v -> new ReceivePacketDialog(mContext).showDialog());
        } else {
            // The large layout has its own binding: a plain logo, and the red-packet badge on its cover.
            final ItemLiveLargeServiceBinding binding = (ItemLiveLargeServiceBinding) helper.getBinding();
            CommonUtils.setVipIcon(binding.vip, approvState == 1);
            ImageLoader.loadRect(helper.getBinding().getRoot().getContext(), item.getHeadPath(), binding.logo, 80, 80);
            binding.badge.setOnClickListener(v -> new ReceivePacketDialog(mContext).showDialog());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both casts assume the holder was created as a BindingHolder and that every item in the
        // data is a RecommendItemEntity.
        bindItem((BindingHolder) helper,(RecommendPageEntity.RecommendItemEntity) item);
    }
}
