/*
 * Shows each photo path of a post as a square image with rounded corners: convert stores the URL
 * in the binding, sets the image view to type 1 with radius 10, and loads the picture at size 300
 * through ImageLoader.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemDynamicPictureBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

public class DynamicPictureAdapter extends BaseBindingAdapter<String, BaseBindingAdapter.BindingHolder> {


    public DynamicPictureAdapter() {
        super(R.layout.item_dynamic_picture);
    }

    @Override
    protected void convert(BindingHolder holder, String item) {
        ItemDynamicPictureBinding binding = (ItemDynamicPictureBinding) holder.getBinding();

        binding.setHeadUrl(item);
        binding.headImage.setType(1);
        binding.headImage.setRoundRadius(10);
        ImageLoader.loadSquare(mContext, item, binding.headImage, 300);
    }
}
