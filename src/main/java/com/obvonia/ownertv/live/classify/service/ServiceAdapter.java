package com.obvonia.ownertv.live.classify.service;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.RecommendPageEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemLiveSmallServiceBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

/**
 * Two view types, 1 for large items and 2 for small ones. Both are bound through the small-item
 * binding class.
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
        // Binding variable id 23 must match the variable declared in both item layouts.
        helper.getBinding().setVariable(23, item);
        // This cast assumes both layouts generate a binding compatible with
        // ItemLiveSmallServiceBinding. Otherwise, items of type 1 throw here.
        final ItemLiveSmallServiceBinding binding = (ItemLiveSmallServiceBinding) helper.getBinding();
        int approvState = item.getApprovState();
        // The VIP badge shows only when the approval state is 1.
        CommonUtils.setVipIcon(binding.ivVip, approvState == 1);
        binding.rivLogo.setType(1);
        binding.rivLogo.setRoundRadius(7);
        ImageLoader.loadRect(helper.getBinding().getRoot().getContext(), item.getHeadPath(), binding.rivLogo, 80, 80);
        // Both view types get the same red-packet dialog action.
        if (helper.getItemViewType() == 2) {
            binding.ivRedPack.setOnClickListener(v -> new ReceivePacketDialog(mContext).showDialog());
        } else {
            binding.ivRedPack.setOnClickListener(v -> new ReceivePacketDialog(mContext).showDialog());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BindingHolder) helper,(RecommendPageEntity.RecommendItemEntity) item);
    }
}
