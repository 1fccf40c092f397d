/*
 * A plain FrameLayout subclass with only the two standard constructors, so layouts can name it; it
 * adds no behaviour of its own.
 */
package com.obvonia.ownertv.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area of the screen a video is recorded in.
 */
public class MovieRecorderView extends FrameLayout {

    public MovieRecorderView(Context context) {
        super(context);
    }

    public MovieRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
