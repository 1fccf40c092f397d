/*
 * Binds ChannelInfo gift entries into item_live_gift rows and loads a picture into each row's icon
 * with Glide, center-cropped.
 */
package com.obvonia.ownertv.live.room.phonelive;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemLiveGiftBinding;
import com.obvonia.ownertv.live.model.ChannelInfo;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

import java.util.Random;

public class GiftAdapter extends BaseBindingAdapter {

    public GiftAdapter() {
        super(R.layout.item_live_gift);
    }

    // 随机取 car_picture01~09 中的一张图片
    private int randomGiftPicture() {
        // nextInt(9) gives 0 to 8, so the suffix runs from 1 to 9; a draw of 3 builds
        // car_picture04. getIdentifier returns 0 when no such mipmap exists.
        String s = "car_picture0" + (new Random().nextInt(9) + 1);
        return mContext.getResources().getIdentifier(s, "mipmap", mContext.getPackageName());
    }

    /**
     * A new picture is drawn on every bind, so a row can change its picture when it is rebound.
     */
    protected void bindGift(final BindingHolder helper, ChannelInfo item) {
        ItemLiveGiftBinding binding = (ItemLiveGiftBinding) helper.getBinding();
        binding.setGift(item);
        Glide.with(mContext).load(randomGiftPicture())
                .centerCrop().into(binding.icon);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGift((BindingHolder) helper, (ChannelInfo) item);
    }
}
