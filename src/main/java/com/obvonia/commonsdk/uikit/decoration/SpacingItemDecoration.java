/*
 * Computes per-item offsets for a list laid out in spanCount columns, using settings passed to the
 * setters before the list lays out. The column is the position modulo spanCount. Left and right
 * offsets share spacing among the columns, and with includeEdge they hold the outer sides at
 * edgeSpacing.
 */
package com.obvonia.commonsdk.uikit.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces in a vertical list or grid of spanCount columns: spacing between rows and columns, above
 * the first row only with includeStart, and edgeSpacing on the left and right with includeEdge.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private int spacing;
    private int edgeSpacing;
    private boolean includeStart;
    private boolean includeEdge;

    public SpacingItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setEdgeSpacing(int edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
    }

    public void setIncludeStart(boolean includeStart) {
        this.includeStart = includeStart;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be positive; zero makes this modulo and the divisions below throw.
        int column = position % spanCount;
        outRect.top = position >= spanCount || includeStart ? spacing : 0;
        if (includeEdge) {
            // With spacing 12, edgeSpacing 6 and 2 columns the share term is 0, so both columns
            // get left 6 and right 6: outer edges of 6 and a middle gap of 12.
            outRect.left = edgeSpacing + column * (spacing - 2 * edgeSpacing) / spanCount;
            outRect.right = spacing - edgeSpacing - (column + 1) * (spacing - 2 * edgeSpacing) / spanCount;
        } else {
            // Same split as without edges: for spacing 12 and 3 columns, the offsets are 0/8, 4/4
            // and 8/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
    }
}
