package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text of a dynamic in the friend center.
 */
public class MoreTextView extends TextView {

    public MoreTextView(Context context) {
        super(context);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
