/*
 * Wraps the support library's list divider so a screen can set its drawable through setDivider
 * after construction.
 */
package com.obvonia.commonsdk.uikit.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;

/**
 * A list divider whose drawable the screen sets.
 */
public class MultiTypeDividerItemDecoration extends DividerItemDecoration {

    public MultiTypeDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDivider(Drawable divider) {
        setDrawable(divider);
    }
}
