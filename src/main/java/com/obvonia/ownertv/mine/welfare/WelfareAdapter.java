/*
 * Binds each GetRedListEntity into the item_owner_welfare layout and sends taps on its two
 * clickable views to a single OnPacketClickListener. convert casts every holder and every item, so
 * the data list must hold only GetRedListEntity rows and the holders must be BindingHolder.
 */
package com.obvonia.ownertv.mine.welfare;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.GetRedListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.OwnerWelfareItemBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class WelfareAdapter extends BaseMultipleBindingAdapter {

    /**
     * Package-private so the two click handlers can read it at click time; it is set through
     * setListener.
     */
    OnPacketClickListener listener;

    public WelfareAdapter() {
        this(null);
    }

    public WelfareAdapter(List data) {
        super(data);
        // Every row uses view type 1 with this single layout.
        addItemType(1, R.layout.item_owner_welfare);
    }

    public void setListener(OnPacketClickListener listener) {
        this.listener = listener;
    }

    protected void bindItem(BaseMultipleBindingAdapter.BindingHolder holder, GetRedListEntity item) {
        OwnerWelfareItemBinding binding = (OwnerWelfareItemBinding) holder.getBinding();

        ImageLoader.loadRect(holder.getBinding().getRoot().getContext(),
                item.getHeadPath(), binding.iconView, 100, 100);
        binding.introView.setText(item.getJob());
        binding.msgView.setText(R.string.have_redpacket_uncheck);
        binding.nameView.setText(item.getName());
        // The badge shows only when approvState is exactly "1"; null or any other value hides it.
        if ("1".equals(item.getApprovState()))
            CommonUtils.setVisible(binding.vipView, true);
        else
            CommonUtils.setVisible(binding.vipView, false);
        // State "0" picks the get icon; any other value, null included, picks the unget icon.
        if ("0".equals(item.getState()))
            binding.autoPacketView.setImageResource(R.mipmap.ic_auto_packet_get);
        else
            binding.autoPacketView.setImageResource(R.mipmap.ic_auto_packet_unget);
        // New handlers are made on every bind, so a recycled view always refers to the item it now
        // shows.
        binding.autoPacketView.setOnClickListener(PacketGetClickListener.newGetClickListener(this, item));
        binding.receiveView.setOnClickListener(PacketDetailClickListener
                .newDetailClickListener(this, item));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BindingHolder) helper, (GetRedListEntity) item);
    }

    public interface OnPacketClickListener {
        void onPacketClick(GetRedListEntity entity);
    }
}
