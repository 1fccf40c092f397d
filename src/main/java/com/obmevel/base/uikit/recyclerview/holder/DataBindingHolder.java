package com.obmevel.base.uikit.recyclerview.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base holder for rows that use a data binding. The constructor stores the binding before it
 * calls bindEvent(), so bindEvent() can wire its listeners through getBinding().
 */
public abstract class DataBindingHolder<DB extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    private DB mDataBinding;

    public DataBindingHolder(View itemView, DB dataBinding) {
        super(itemView);
        this.mDataBinding = dataBinding;
        bindEvent();
    }

    public DB getBinding() {
        return mDataBinding;
    }

    public abstract void bindData(T data);

    public abstract void bindEvent();
}
