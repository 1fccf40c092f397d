/*
 * List adapter that registers item types 1 and 2, both drawn with the same item_im_message layout.
 * It binds each row by hiding its tip, vip and live views.
 */
package com.obvonia.ownertv.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemImMessageBinding;
import com.obvonia.ownertv.im.model.ClassifyMessageModel;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

public class ClassifyMessageAdapter extends BaseMultipleBindingAdapter {
    public ClassifyMessageAdapter() {
        super();
        addItemType(1, R.layout.item_im_message);
        addItemType(2, R.layout.item_im_message);
    }

    protected void bindItem(BindingHolder holder, ClassifyMessageModel item) {
        ItemImMessageBinding binding = (ItemImMessageBinding) holder.getBinding();
        // INVISIBLE keeps the tip's space in the row, while vip and live are GONE and take no
        // space.
        binding.tip.setVisibility(View.INVISIBLE);
        binding.vip.setVisibility(View.GONE);
        binding.live.setVisibility(View.GONE);

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a ClassifyMessageModel and every holder a BindingHolder, or these
        // casts throw ClassCastException.
        bindItem((BindingHolder) helper, (ClassifyMessageModel) item);
    }
}
