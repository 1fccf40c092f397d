/*
 * Draws a vertical picker of strings. The selected string sits in the middle in a larger teal
 * font, with up to two grey neighbours above and below, each row a fifth of the view's height.
 * Vertical drags move the selection by whole rows, clamped to the list. Lifting the finger hands
 * the selected string to the listener. setData and setSelected both go through the same clamp, so
 * a non-empty list always has an in-range selection.
 */
package com.obvonia.ownertv.mine.setting;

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
 * A wheel of texts: the selected one is drawn in the middle, two neighbours above and below;
 * dragging moves the selection one row per row height, and the listener hears it on release.
 */
public class PickerScrollView extends View {
    public interface OnSelectListener {
        void onSelect(String text);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    /**
     * Index into data; after any setSelected it lies in 0..size-1, or is 0 when data is empty.
     */
    private int selected;
    /**
     * Touch Y from which whole-row steps are counted; it is reset on down and after each step.
     */
    private float lastY;
    private OnSelectListener listener;

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        // The list is kept by reference, not copied, and it must be non-null because setSelected
        // reads its size.
        this.data = data;
        // Re-clamps the old selection against the new list, e.g. selected 7 with a 5-item list
        // becomes 4.
        setSelected(selected);
    }

    public void setSelected(int index) {
        // With an empty list, min gives -1 and max lifts it to 0; onDraw and ACTION_UP both cope
        // with that.
        selected = Math.max(0, Math.min(index, data.size() - 1));
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // Five rows share the height: the selection plus two neighbours each way.
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        for (int offset = -2; offset <= 2; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            paint.setTextSize(offset == 0 ? row * 0.6f : row * 0.45f);
            paint.setColor(offset == 0 ? Color.parseColor("#00d8c1") : Color.GRAY);
            // Offsets -2..2 place rows around the vertical centre, and the extra fifth of a row
            // drops the baseline so the text sits near the middle of its slot.
            canvas.drawText(data.get(index), getWidth() / 2f, getHeight() / 2f + offset * row + row * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Consuming the down event is what makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up gives a positive count and moves to later items. The cast truncates
                // toward zero, so a 1.7-row drag steps one row, and resetting lastY afterwards
                // drops the remaining 0.7.
                int rows = (int) ((lastY - event.getY()) / rowHeight());
                if (rows != 0) {
                    setSelected(selected + rows);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Reports once per gesture on release, even when the selection did not change.
                if (listener != null && !data.isEmpty()) {
                    listener.onSelect(data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
