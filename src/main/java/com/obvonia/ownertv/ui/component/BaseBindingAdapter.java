/*
 * Lets a BaseQuickAdapter inflate item layouts through DataBinding and hand the binding back to
 * view holders. getItemView inflates each layout and, when a binding comes back, tags the root
 * view with it. BindingHolder reads that tag back from its convert view. Layouts without a binding
 * fall back to the base adapter's own inflation.
 */
package com.obvonia.ownertv.ui.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;

/**
 * 支持 DataBinding 的 Adapter .
 */

public abstract class BaseBindingAdapter<T, H extends BaseBindingAdapter.BindingHolder> extends BaseQuickAdapter<T, H> {


    public BaseBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // The view is not attached to parent here, since the RecyclerView adds item views itself.
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // DataBindingUtil.inflate gives null for a layout that is not a data binding layout, so
        // such layouts use the plain inflation path.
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
            // Gives null for views inflated without a binding, because no tag was set on them.
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


}
