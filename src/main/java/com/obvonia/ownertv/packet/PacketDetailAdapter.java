/*
 * Binds one red-packet record to each list row. It shows the nickname, the amount to two decimals,
 * the formatted date, a marker view that appears only for checked records, and a rounded avatar
 * thumbnail. convert casts the generic holder and item, then hands them to bindItem.
 */
package com.obvonia.ownertv.packet;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.PacketEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PacketDetailItemBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class PacketDetailAdapter extends BaseBindingAdapter {

    /**
     * Holds only the binding of the row bound most recently, because every bindItem call
     * overwrites it.
     */
    private PacketDetailItemBinding binding;

    public PacketDetailAdapter() {
        super(R.layout.item_packet_detail);
    }

    protected void bindItem(BaseBindingAdapter.BindingHolder holder, PacketEntity.RedPacketRecord item) {
        binding = (PacketDetailItemBinding) holder.getBinding();

        // String concatenation turns a null nickname into the text "null" rather than throwing.
        binding.nickView.setText(item.getNickName() + "");
        // For example, a money value of 3.5 shows as "￥3.50"; the decimal separator follows the
        // default locale.
        binding.moneyView.setText("￥" + String.format("%.2f", item.getMoney()));
        binding.dateView.setText(TimeUtil.getcDate(item.getCDate()) + "");

        // Both branches set the visibility, so a reused row never keeps the previous record's
        // marker state.
        if (item.isChecked()) {
            binding.betterView.setVisibility(View.VISIBLE);
        } else {
            binding.betterView.setVisibility(View.GONE);
        }

        binding.avatarView.setType(1);
        binding.avatarView.setRoundRadius(10);
        ImageLoader.loadThumb(mContext, item.getHeadPath(), binding.avatarView);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Throws ClassCastException if the holder is not a BindingHolder or the item is not a
        // RedPacketRecord.
        bindItem((BaseBindingAdapter.BindingHolder) holder, (PacketEntity.RedPacketRecord) item);
    }

}
