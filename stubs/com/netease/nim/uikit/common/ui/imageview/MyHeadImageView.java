// Stands in for the NetEase IM UI kit's head image view (com.netease.nim.uikit).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyHeadImageView extends ImageView {

    public MyHeadImageView(Context context) {
        super(context);
    }

    public MyHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
