package com.obvonia.ownertv.ui.photopicker.show;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the pictures picked for a post or a sign-up.
 */
public class AddPicLayout extends LinearLayout {

    public AddPicLayout(Context context) {
        super(context);
    }

    public AddPicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
