/*
 * A Runnable that reposts itself on the given Handler every INTERVAL milliseconds. On each run it
 * moves the pager to the next page with animation, but only when the pager is idle, has not been
 * touched for INTERVAL, and has more than one page.
 */
package com.obvonia.commonsdk.uikit.viewpager;

import android.os.Handler;
import android.support.v4.view.ViewPager;

/**
 * Turns a LoopViewPager to its next page every few seconds while nobody touches it.
 */
public class AutoScrollController implements Runnable {
    static final long INTERVAL = 3000;
    private final LoopViewPager<?> pager;
    private final Handler handler;

    public AutoScrollController(LoopViewPager<?> pager, Handler handler) {
        this.pager = pager;
        this.handler = handler;
    }

    public void start() {
        // Removing first stops repeated start calls from queuing several loops at once.
        handler.removeCallbacks(this);
        handler.postDelayed(this, INTERVAL);
    }

    public void startAutoScroll() {
        start();
    }

    @Override
    public void run() {
        ViewPager viewPager = pager.getViewPager();
        boolean touchedLately = System.currentTimeMillis() - pager.getTouchedTime() < INTERVAL;
        if (pager.isIdle() && !touchedLately && viewPager.getAdapter() != null
                && viewPager.getAdapter().getCount() > 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
        // Reposted even when the page did not change, so a touch only delays the next page and
        // never stops the cycle.
        handler.postDelayed(this, INTERVAL);
    }
}
