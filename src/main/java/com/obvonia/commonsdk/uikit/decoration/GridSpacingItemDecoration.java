/*
 * Splits a horizontal gap among the columns of a grid and adds a vertical gap above every row
 * except the first. The column comes from the adapter position modulo the span count. Left and
 * right offsets are chosen so neighbouring cells add up to horizontalSpace while the outer edges
 * get nothing.
 */
package com.obvonia.commonsdk.uikit.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces between the cells of a grid: horizontal between columns, vertical between rows, none on
 * the outer edges. spanCount 0 takes the grid's own.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int spanCount;

    public GridSpacingItemDecoration(int horizontalSpace, int verticalSpace) {
        this(horizontalSpace, verticalSpace, 0);
    }

    public GridSpacingItemDecoration(int horizontalSpace, int verticalSpace, int spanCount) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spanCount = spanCount;
    }

    public static GridSpacingItemDecoration create(int horizontalSpace, int verticalSpace, int spanCount) {
        return new GridSpacingItemDecoration(horizontalSpace, verticalSpace, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = spanCount;
        // Zero or a negative value means the span count comes from the layout manager; a layout
        // that is not a grid counts as one column.
        if (spans <= 0) {
            spans = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        }
        int position = parent.getChildAdapterPosition(view);
        int column = position % spans;
        // With horizontalSpace 12 and 3 columns, column 0 gets left 0, right 8; column 1 gets 4
        // and 4; column 2 gets 8 and 0. Neighbours add up to 12 and every cell loses 8 in total,
        // so all columns keep the same width.
        outRect.left = column * horizontalSpace / spans;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spans;
        // Positions are counted as cells, so the first row is positions 0 to spans - 1.
        outRect.top = position >= spans ? verticalSpace : 0;
    }
}
