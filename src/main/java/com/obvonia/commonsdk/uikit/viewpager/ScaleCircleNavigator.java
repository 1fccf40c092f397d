/*
 * Draws one circle per page in a row: the selected page's circle at maxRadius in the selected
 * colour, the rest at minRadius in the normal colour. The size and colour setters only store
 * values. The host sets circleCount and calls notifyDataSetChanged to re-measure and redraw.
 * onPageSelected moves selectedIndex and repaints. Scroll offsets and state changes are ignored,
 * so the highlight jumps from dot to dot rather than sliding.
 */
package com.obvonia.commonsdk.uikit.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Dot navigator for the loop pagers: one circle per page, the selected one drawn larger and in the
 * selected colour.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private int maxRadius;
    private int minRadius;
    private int circleSpacing;
    private int selectedCircleColor;
    private int normalCircleColor;
    private int circleCount;
    /**
     * Starts at 0, so the first circle is highlighted before any page is selected.
     */
    private int selectedIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleCircleNavigator(Context context) {
        super(context);
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every circle gets a slot as wide as the largest one, even when drawn smaller: 4 circles
        // of radius 5 with spacing 10 need 4 × 10 + 3 × 10 = 70 px, plus padding.
        int width = circleCount * maxRadius * 2 + Math.max(circleCount - 1, 0) * circleSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Circles are centred vertically in the full height; top and bottom padding do not shift
        // them.
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            // Slot centres step by one diameter plus spacing: 5, 25, 45 and 65 in that example,
            // moved right by the left padding.
            float cx = getPaddingLeft() + maxRadius + i * (maxRadius * 2 + circleSpacing);
            paint.setColor(i == selectedIndex ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(cx, cy, i == selectedIndex ? maxRadius : minRadius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is used as it comes, so only values from 0 to circleCount - 1 highlight a
        // circle.
        selectedIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // requestLayout is needed because the measured width depends on circleCount.
        requestLayout();
        invalidate();
    }
}
