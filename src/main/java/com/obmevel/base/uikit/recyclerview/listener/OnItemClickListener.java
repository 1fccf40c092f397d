/*
 * Callback for item clicks, giving the row's data, view, position and an extra object.
 */
package com.obmevel.base.uikit.recyclerview.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(T data, View view, int position, Object obj);

}
