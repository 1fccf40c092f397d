/*
 * Draws a gray title band above each list item whose adapter position is a key in the sections
 * map. getItemOffsets reserves the band's height as top space for those items, and onDraw paints
 * the band and its title into that space above each visible child. The map is read on every layout
 * and every draw, so both always use the same keys.
 */
package com.obvonia.commonsdk.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvonia.commonsdk.util.display.DensityUtil;

import java.util.Map;

/**
 * Section headers in a list: above each item whose position is a key of sections, a band with
 * the section's title (e.g. its index letter).
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Keyed by adapter position and held by reference, so edits to the map take effect at the next
     * layout.
     */
    private final Map<Integer, String> sections;
    private final int titleHeight;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TitleItemDecoration(Context context, Map<Integer, String> sections) {
        this.sections = sections;
        titleHeight = DensityUtil.dpToPx(context, 24);
        background.setColor(Color.rgb(0xF0, 0xF0, 0xF0));
        text.setColor(Color.DKGRAY);
        text.setTextSize(DensityUtil.dpToPx(context, 14));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions that are not in the map keep a zero top offset, so no band is drawn for them.
        if (sections.containsKey(parent.getChildAdapterPosition(view))) {
            outRect.top = titleHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = sections.get(parent.getChildAdapterPosition(child));
            if (title != null) {
                // The band fills the reserved gap, from titleHeight above the child's top down to
                // that top, across the padded width.
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                // Text starts half a band height in from the left padding, with its baseline a
                // third of the band above the bottom: a 24 dp band at density 2 is 48 px, so 24 px
                // in and 16 px up.
                c.drawText(title, parent.getPaddingLeft() + titleHeight / 2f, bottom - titleHeight / 3f, text);
            }
        }
    }
}
