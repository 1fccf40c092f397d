/*
 * List adapter for car brands: each row's name view is filled from a RepreCarEntity.Bean.
 */
package com.obvonia.ownertv.live.classify.signup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.model.RepreCarEntity;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

public class CarBrandAdapter extends BaseBindingAdapter {

    public CarBrandAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The holder is cast to BindingHolder and the item to RepreCarEntity.Bean, so this adapter
        // must only be given brand beans.
        bindItem((BindingHolder) helper, (RepreCarEntity.Bean) item);
    }

    protected void bindItem(BindingHolder holder, final RepreCarEntity.Bean item) {
        holder.setText(R.id.name, item.getName());
    }
}
