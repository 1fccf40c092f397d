/*
 * Paints a filled bar from the left edge whose width is progress thousandths of the view width,
 * and redraws each time progress is set.
 */
package com.obvonia.ownertv.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

    /**
     * Not clamped: 500 fills half the width, and 1500 gives a bar wider than the view, which the
     * canvas clips.
     */
    private int progress;
    private final Paint paint = new Paint();

    /** Progress out of 1000. */
    public void setMyProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.rgb(0x00, 0xD8, 0xC1));
        // Float division keeps fractions; a width of 720 and a progress of 250 give a right edge
        // of 180.
        canvas.drawRect(0, 0, getWidth() * progress / 1000f, getHeight(), paint);
    }
}
