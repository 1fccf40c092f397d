/*
 * Base row holder whose constructor calls bindTouchEvent() before bindData(), so subclass field
 * initializers have not run yet during that call.
 */
package com.obmevel.base.uikit.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemHolder<T> extends RecyclerView.ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
        bindTouchEvent();
    }

    public abstract void bindData(T data);

    public abstract void bindTouchEvent();

}
