// Stands in for MagicFilter's camera preview view (com.seu.magicfilter.widget.MagicCameraView): opens no camera, draws nothing.
package com.seu.magicfilter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MagicCameraView extends View {
    /** Which camera the preview would show: 0 back, 1 front. */
    public int cameraId;
    public boolean recording;

    public MagicCameraView(Context context) {
        super(context);
    }

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
