/*
 * Draws a column of strings, one per equal-height cell, and maps the finger's vertical position to
 * one of them, reporting start, change and end to a single listener. Drawing and touch both read
 * the navigators list. current holds the touched index: onDraw paints that entry black and the
 * rest gray, and it is -1 while no finger is down. Each touch event updates current before
 * invalidate asks for a redraw.
 */
package com.obvonia.commonsdk.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter index beside a list.
 */
public class IndexBar extends View {

    /** Told which letter the finger is on: when it goes down, as it moves to another, when it lifts. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);

        void onTouchingStart(String letter);

        void onTouchingEnd(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> navigators = new ArrayList<>();
    private OnTouchingLetterChangedListener listener;
    /**
     * Set to -1 when a gesture ends, so no entry is highlighted then.
     */
    private int current = -1;

    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigators(List<String> navigators) {
        // The list is stored by reference, so later edits to it show only after the next redraw.
        this.navigators = navigators;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (navigators.isEmpty()) {
            return;
        }
        // Each entry gets an equal slice of the height; a height of 520 with 26 entries gives
        // cells of 20 px.
        float cell = (float) getHeight() / navigators.size();
        // Text is 80% of the narrower of cell and width: 16 px in that example when the view is at
        // least 20 px wide.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < navigators.size(); i++) {
            paint.setColor(i == current ? Color.BLACK : Color.GRAY);
            // The baseline sits 80% of the way down each cell, so in that example entry 0 is drawn
            // at y = 16, centred horizontally.
            canvas.drawText(navigators.get(i), getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (navigators.isEmpty()) {
            return false;
        }
        // The fraction of the height times the entry count gives the cell: y = 110 on a 520-high
        // bar with 26 entries yields 5.5, truncated to 5.
        int index = (int) (event.getY() / getHeight() * navigators.size());
        // Clamped because the finger can keep moving above or below the view during a gesture,
        // which gives negative or too-large indexes.
        index = Math.max(0, Math.min(navigators.size() - 1, index));
        String letter = navigators.get(index);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event always reports both start and change, so the listener learns the
                // first entry without waiting for a move.
                current = index;
                if (listener != null) {
                    listener.onTouchingStart(letter);
                    listener.onTouchingLetterChanged(letter);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within the same cell report nothing; only crossing into another entry
                // does.
                if (index != current) {
                    current = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letter);
                    }
                }
                break;
            // Up, cancel and any other action end the gesture and pass on the entry under the last
            // position.
            default:
                current = -1;
                if (listener != null) {
                    listener.onTouchingEnd(letter);
                }
                break;
        }
        invalidate();
        // Returning true consumes the gesture, so its move and up events keep coming to this view.
        return true;
    }
}
