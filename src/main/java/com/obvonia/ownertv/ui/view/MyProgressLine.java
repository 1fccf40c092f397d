package com.obvonia.ownertv.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin line showing a web page's loading progress.
 */
public class MyProgressLine extends View {

    public MyProgressLine(Context context) {
        super(context);
    }

    public MyProgressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
