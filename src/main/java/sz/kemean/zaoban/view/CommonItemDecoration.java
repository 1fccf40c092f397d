/*
 * Gives every item the same offsets in pixels, with none above: with (16, 8), each row is inset 16
 * px on both sides and rows sit 8 px apart, the last row included.
 */
package sz.kemean.zaoban.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing around list rows: a horizontal margin on both sides and a vertical gap below each row.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public CommonItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal, 0, horizontal, vertical);
    }
}
