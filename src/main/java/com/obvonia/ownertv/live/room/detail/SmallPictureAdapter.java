/*
 * Binds each image URL string of the thumbnail grid into the small picture item layout, and passes
 * the bg_gray mipmap id as an extra binding variable.
 */
package com.obvonia.ownertv.live.room.detail;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemLiveDetailSmallPictureBinding;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

public class SmallPictureAdapter extends BaseBindingAdapter {

    public SmallPictureAdapter() {
        super(R.layout.item_live_detail_small_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPicture((BindingHolder) helper, (String) item);
    }

    protected void bindPicture(BindingHolder holder, String picUrl) {
        ItemLiveDetailSmallPictureBinding binding = (ItemLiveDetailSmallPictureBinding) holder.getBinding();
        binding.setPicUrl(picUrl);
        //init  holder
        binding.setVariable(13, Integer.valueOf(R.mipmap.bg_gray));
    }
}
