/*
 * A RecyclerView that, on every finger-down, asks its ancestors not to intercept the rest of the
 * gesture, so its own scrolling keeps the touch even inside another scrolling list. The framework
 * clears that request at each new down, which is why it is made again every time.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VerticalNestRecyclerChild extends RecyclerView{
    private static final String TAG="VerticalNestRecyclerChild";
    private static final boolean DEBUG=true;
    private int lastX;
    private int lastY;
    private int mTouchSlop;
    public VerticalNestRecyclerChild(Context context) {
        super (context);
         init();
    }

    public VerticalNestRecyclerChild(Context context, AttributeSet attrs) {
        super (context, attrs);
         init();
    }

    public VerticalNestRecyclerChild(Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
         init();
    }
    private void init() {
        mTouchSlop = ViewConfiguration.get (getContext ()).getScaledTouchSlop ();
    }
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getActionMasked ()) {
        case MotionEvent.ACTION_DOWN:
            //让父控件不拦截触摸事件
                getParent ().requestDisallowInterceptTouchEvent (true);
            break;
        default:
            break;
        }
        // Every event, the down included, still goes to the normal RecyclerView handling, so
        // scrolling and clicks work as usual.
        return super.onTouchEvent (event);
    }
}
