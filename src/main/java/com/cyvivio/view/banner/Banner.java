/*
 * The constructor creates the ViewPager and adds it as the only child. Callers configure paging
 * through the chained setters or reach the pager directly through getViewPager.
 */
package com.cyvivio.view.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Picture carousel: a ViewPager filling a RelativeLayout; the setters chain.
 */
public class Banner extends RelativeLayout {

    private final ViewPager viewPager;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager matches its parent in both directions, so it fills the whole banner area.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Each call goes straight to the pager and returns this banner so calls can be chained.
     */
    public Banner setPageMargin(int margin) {
        viewPager.setPageMargin(margin);
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it has to come last in a chain.
     */
    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }
}
