// Stand-in for the NetEase IM UI kit's RoundImageView: an ImageView drawn as a circle (type 0) or with round corners (type 1).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    private int type = TYPE_CIRCLE;
    private int roundRadius = 10;
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        float radius = type == TYPE_CIRCLE ? Math.min(getWidth(), getHeight()) / 2f : roundRadius;
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
