/*
 * A plain RecyclerView subclass that has only the XML-inflation constructor, so it can be created
 * only with an AttributeSet, as from a layout.
 */
package sz.kemean.zaoban.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The app's RecyclerView, used for the horizontal category strips.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
