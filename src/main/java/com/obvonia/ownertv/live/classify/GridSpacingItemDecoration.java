/*
 * Spaces grid cells using the layout's SpanSizeLookup, so wide items are placed by their real span
 * index and span group. Outer sides get the full horizontalSpace and inner sides half, so
 * neighbours end up one full space apart. Rows other than the first and the one after the excluded
 * group get verticalSpace on top. The excluded span group gets no offsets at all, and a
 * horizontalSpace of noValue turns every offset off.
 */
package com.obvonia.ownertv.live.classify;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int noValue = -1;
    private int horizontalSpace = noValue;
    private int verticalSpace = noValue;
    /**
     * Span group index whose items get no offsets; noValue (-1) matches no group, since group
     * indices start at 0, and excludedGroup + 1 then equals the first row, which gets no top space
     * anyway.
     */
    private int excludedGroup = noValue;

    public GridSpacingItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    public GridSpacingItemDecoration(int horizontalSpace, int verticalSpace, int excludedGroup) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.excludedGroup = excludedGroup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        int spanGroupIndex = lookup.getSpanGroupIndex(itemPosition, spanCount);
        // Returning before any assignment leaves outRect as RecyclerView passed it in, so the
        // excluded group's items sit without spacing.
        if (spanGroupIndex == excludedGroup) return;
        boolean isTopEdge = spanGroupIndex == 0;
        int spanIndex = lookup.getSpanIndex(itemPosition, spanCount);
        int spanSize = lookup.getSpanSize(itemPosition);
        boolean isLeftEdge = spanIndex == 0;
        // A cell is on the right edge when it sits in the last span or its span ends there; e.g.
        // with 2 spans, an item of spanSize 2 at spanIndex 0 is both a left and a right edge.
        boolean isRightEdge = spanIndex == spanCount - 1 || spanSize + spanIndex == spanCount;
        // With horizontalSpace unset no offsets are given, not even vertical ones, because this
        // check comes first.
        if (horizontalSpace == noValue) return;
        if (isLeftEdge) {
            outRect.left = horizontalSpace;
        } else {
            // Inner sides get half each so two neighbours add up to one full space; e.g. 10 px
            // gives 5 + 5 between cells and 10 at the outer edges, and 11 px gives 5 + 5 because
            // integer division drops the odd pixel.
            outRect.left = horizontalSpace / 2;
        }
        if (isRightEdge) {
            outRect.right = horizontalSpace;
        } else {
            outRect.right = horizontalSpace / 2;
        }
        if (verticalSpace == noValue) return;
        // The top spacing is left out of the first row and the row just after the excluded group,
        // and verticalSpace is used for it.
        if (!isTopEdge && spanGroupIndex != excludedGroup + 1) {
            outRect.top = verticalSpace;
        }
    }
}
