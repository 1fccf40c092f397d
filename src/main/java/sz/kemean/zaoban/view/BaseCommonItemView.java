/*
 * Every constructor leads to the three-argument one, which runs init, inflates LayoutResource into
 * the row, and then calls findViews and initEvents. These hooks run inside the superclass
 * constructor, so a subclass's own field initialisers have not yet run when the hooks are called.
 */
package sz.kemean.zaoban.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A one-line item row: reads its attributes in init, then inflates its layout into itself,
 * finds its views and wires its events.
 */
public abstract class BaseCommonItemView extends LinearLayout {

    protected Context context;

    public BaseCommonItemView(Context context) {
        this(context, null);
    }

    public BaseCommonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCommonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // An override of init that skips super loses the horizontal orientation and the vertical
        // centring.
        init(attrs);
        LayoutInflater.from(context).inflate(LayoutResource(), this, true);
        findViews();
        initEvents();
    }

    protected void init(@Nullable AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public abstract int LayoutResource();

    public abstract void findViews();

    public abstract void initEvents();
}
