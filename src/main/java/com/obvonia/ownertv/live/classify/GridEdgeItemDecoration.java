/*
 * Insets each grid cell so that spacing between neighbours is counted once while the grid's outer
 * border also gets it. Every cell takes a top and a left inset; only cells in the last row (or
 * column, for horizontal grids) and in the last span add the opposite side. Rows are inferred from
 * adapter positions and spanCount, which matches the layout when every item fills one span.
 */
package com.obvonia.ownertv.live.classify;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridEdgeItemDecoration extends RecyclerView.ItemDecoration {
    private final int noValue = -1;
    private int horizontalSpace = noValue;
    private int verticalSpace = noValue;
    private int spanHint = noValue;

    public GridEdgeItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The RecyclerView must use a GridLayoutManager; any other manager makes this cast throw
        // ClassCastException.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        int count = manager.getItemCount();
        // Items in the last, possibly partial, row: e.g. 7 items over 3 spans gives 1, so only
        // index 6 (> 7 - 1 - 1) gets the bottom inset; 6 items gives 0, and indices 3 to 5 (> 6 -
        // 3 - 1) get it.
        int lastRowCount = count % manager.getSpanCount();
        int childIndex = recyclerView.getChildAdapterPosition(view);
        if (manager.getOrientation() == GridLayoutManager.VERTICAL) {
            if (lastRowCount == 0) {
                if (childIndex > count - manager.getSpanCount() - 1) {
                    rect.bottom = verticalSpace;
                }
            } else {
                if (childIndex > count - lastRowCount - 1) {
                    rect.bottom = verticalSpace;
                }
            }
            // Last cell of each run of spanCount positions, e.g. indices 2, 5 and 8 with 3 spans.
            if ((childIndex + 1) % manager.getSpanCount() == 0) {
                rect.right = horizontalSpace;
            }
            rect.top = verticalSpace;
            rect.left = horizontalSpace;
        } else {
            if (lastRowCount == 0) {
                if (childIndex > count - manager.getSpanCount() - 1) {
                    rect.right = horizontalSpace;
                }
            } else {
                if (childIndex > count - lastRowCount - 1) {
                    rect.right = horizontalSpace;
                }
            }
            if ((childIndex + 1) % manager.getSpanCount() == 0) {
                rect.bottom = verticalSpace;
            }
            rect.top = verticalSpace;
            rect.left = horizontalSpace;
        }


    }


}
