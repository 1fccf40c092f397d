// Stands in for MagicFilter's camera preview view (com.seu.magicfilter).
package com.seu.magicfilter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.opengl.GLSurfaceView;

public class MagicCameraView extends GLSurfaceView {

    public MagicCameraView(Context context) {
        super(context);
    }

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
