/*
 * One optional listener receives every scroll change after ScrollView has handled it. Setting
 * another listener replaces it, and setting null stops the reports.
 */
package sz.kemean.zaoban.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll changes to a listener.
 */
public class CoverScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public CoverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets in pixels, and oldx and oldy are the previous ones.
         */
        void onScrollChanged(CoverScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
