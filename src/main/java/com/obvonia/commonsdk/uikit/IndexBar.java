package com.obvonia.commonsdk.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Letter index beside a list.
 */
public class IndexBar extends View {

    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
