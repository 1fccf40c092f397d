/*
 * A vertical list that holds back from intercepting touches that land on a visible inner list with
 * id comment_recyclerview in one of its visible rows, so the inner list can scroll on its own. The
 * rows are scanned on every intercept call. A touch anywhere else gets the normal RecyclerView
 * interception. With a horizontal LinearLayoutManager, the scan is skipped entirely.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.obvonia.ownertv.R;

public class VerticalNestRecyclerParent extends RecyclerView {
    private int mTouchSlop;

    public VerticalNestRecyclerParent(Context context) {
        super (context);
    }

    public VerticalNestRecyclerParent(Context context, AttributeSet attrs) {
        super (context, attrs);
        init();
    }

    public VerticalNestRecyclerParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        mTouchSlop = ViewConfiguration.get (getContext ()).getScaledTouchSlop ();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only a non-vertical LinearLayoutManager takes this early exit to default behaviour.
        if (getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).getOrientation() != LinearLayoutManager.VERTICAL) {
            return super.onInterceptTouchEvent(event);
        }
        LinearLayoutManager layoutManager = ((LinearLayoutManager) getLayoutManager());
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // Despite its name, this holds the last visible position, and the loop includes it: with
        // first 3 and last 6, rows 3, 4, 5 and 6 are checked.
        int visibleCount = layoutManager.findLastVisibleItemPosition();

        // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel, for
        // example 10.6 becomes 11.
        int x = (int) (event.getX() + 0.5f);
        int y = (int) (event.getY() + 0.5f);

        for (int i = firstVisibleItem; i <= visibleCount; i++) {
            ViewHolder holder = findViewHolderForAdapterPosition(i);
            // no holder while a data change waits for its layout
            if (holder == null) {
                continue;
            }
            View targetView = holder.itemView;
            RecyclerView horizontalList = (RecyclerView) targetView.findViewById(R.id.comment_recyclerview);
            // Rows without the inner list, or with it hidden or gone, cannot take the touch and
            // are passed over.
            if (horizontalList == null || horizontalList.getVisibility() != VISIBLE) {
                continue;
            }
            // the inner list's bounds in this list's coordinates, where the touch is
            Rect bounds = new Rect();
            horizontalList.getDrawingRect(bounds);
            offsetDescendantRectToMyCoords(horizontalList, bounds);
            // The bounds are tested with strict inequalities, so a touch exactly on an edge counts
            // as outside: with left 0 and right 100, x 0 and x 100 both fall through.
            if (x > bounds.left && x < bounds.right && y > bounds.top && y < bounds.bottom) {
                //触摸点落在子RecyclerView内时，让它自己处理触摸事件
                return false;
            }
        }
        // No visible inner list held the point, so the outer list may intercept and scroll.
        return super.onInterceptTouchEvent(event);
    }
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        return super.onTouchEvent (ev);
    }
}
