package com.obmevel.base.uikit.recyclerview.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base holder for rows that use a data binding. The constructor calls bindEvent() before the
 * binding is stored, so getBinding() returns null inside bindEvent().
 */
public abstract class DataBindingHolder<DB extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    private DB mDataBinding;

    public DataBindingHolder(View itemView, DB dataBinding) {
        super(itemView);
        bindEvent();
        this.mDataBinding = dataBinding;
    }

    public DB getBinding() {
        return mDataBinding;
    }

    public abstract void bindData(T data);

    public abstract void bindEvent();
}
