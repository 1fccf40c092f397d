/*
 * Image span that draws its drawable vertically centered between the span's top and bottom. When a
 * TextView is supplied, draw estimates the width of the text with the image, and if that exceeds
 * the view's content width it raises the image by half of getLineSpacingExtra. In the estimate,
 * the width of the space string is subtracted and the drawable's width is added.
 */
package com.obmevel.base.uikit.image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

public class VerticalCenterImageSpan extends ImageSpan {
    private static final String TAG = "VerticalCenterImageSpan";
    private TextView textView;
    private final String space;

    public VerticalCenterImageSpan(Drawable drawable, TextView textView,@NonNull String space) {
        super(drawable);
        this.textView = textView;
        this.space = space;
    }

    public VerticalCenterImageSpan(Drawable drawable,@NonNull String space) {
        this(drawable, null, space);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int transY;
        int imgH = drawable.getBounds().bottom - drawable.getBounds().top;
        // Example: a line box 60 high and an image 40 high give transY = 10, which leaves 10
        // pixels above and below.
        int spanH = bottom - top;
        if (textView != null) {
            int measureText = getTextWidth(paint,text);

            Rect bounds = new Rect();
            paint.getTextBounds(text.toString().toCharArray(), 0, text.toString().toCharArray().length, bounds);
            Log.d(TAG, "draw: measureText:"+paint.measureText(text.toString())+" measureChar:"+measureText+" rect:"+(bounds.left-bounds.right));

            int showWidth =
                    textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            // This value is negative when the estimated width exceeds the content width; for
            // example, content 300 and estimate 320 give -20.
            int line = showWidth - measureText;
            if (line < 0) {
                // 如果显示不下，需要往上走
                transY = ((spanH - imgH) - (int) (textView.getLineSpacingExtra())) / 2;
            }else{
                transY = (spanH - imgH)  / 2;
            }
        }else{
            transY = (spanH - imgH) / 2;
        }
        canvas.translate(x, top + transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Sums the glyph widths of the whole text, subtracts those of space, adds the drawable's
     * bounds width and rounds up; for example, text 100, space 8 and image 24 give 116.
     */
    private int getTextWidth(Paint paint, CharSequence text) {
        float widths1 = 0;
        float[] widths = new float[space.length()];
        paint.getTextWidths(space.toCharArray(), 0, space.length(), widths);
        for (float w : widths) {
            widths1 += w;
        }

        float descent = getDrawable().getBounds().right - getDrawable().getBounds().left;

        float[] widths0 = new float[text.length()];
        paint.getTextWidths(text, 0, text.length(), widths0);
        float w0 = 0;
        for (float w : widths0) {
            w0 += w;
        }
        return (int) (Math.ceil(w0 - widths1 + descent));
    }
}
