package com.obvonia.ownertv.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Panel of gifts to send in a live room.
 */
public class GiftView extends LinearLayout {

    public GiftView(Context context) {
        super(context);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
