/*
 * Passes each of the three ViewPager page-change callbacks unchanged to a MagicIndicator, so the
 * indicator's animation and selection stay in step with the pager this listener is added to.
 */
package com.obvonia.ownertv.ui.component;

import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    private MagicIndicator mIndicator;

    public IndicatorPageChangeListener(MagicIndicator indicator) {
        mIndicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 as the page slides toward position + 1.
        mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mIndicator.onPageSelected(position);
    }
}
