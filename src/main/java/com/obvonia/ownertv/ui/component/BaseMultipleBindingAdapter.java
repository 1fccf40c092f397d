/*
 * Multi-item version of the DataBinding adapter, where each MultiItemEntity's type selects the
 * layout handed to getItemView. getItemView inflates that layout through DataBindingUtil and, when
 * a binding comes back, tags the root view with it. BindingHolder reads the binding back from that
 * tag, and layouts without a binding use the base adapter's plain inflation.
 */
package com.obvonia.ownertv.ui.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvonia.ownertv.R;

import java.util.List;

/**
 * 支持 DataBinding 的 Adapter .
 */

public abstract class BaseMultipleBindingAdapter<T extends MultiItemEntity, H extends BaseMultipleBindingAdapter.BindingHolder> extends BaseMultiItemQuickAdapter<T, H> {


    public BaseMultipleBindingAdapter() {
        // Passes null data through, leaving the initial list to the base adapter.
        this(null);
    }

    public BaseMultipleBindingAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // A null binding means the layout has no data binding wrapper, so the base adapter
        // inflates it normally.
        if (dataBinding == null)
            view = super.getItemView(layoutResId, parent);
        else {
            view = dataBinding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
        }
        return view;
    }


    public static class BindingHolder extends BaseViewHolder {

        public BindingHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Gives null for item views that were inflated without a binding.
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


}
