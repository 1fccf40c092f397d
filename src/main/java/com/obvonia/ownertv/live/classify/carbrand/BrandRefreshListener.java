/*
 * Swipe-to-refresh callback that calls CarBrandFragment.access$3800, which clears the content list
 * and resets paging to page 1 before refreshing the presenter.
 */
package com.obvonia.ownertv.live.classify.carbrand;

import android.support.v4.widget.SwipeRefreshLayout;

final class BrandRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final CarBrandFragment fragment;

    private BrandRefreshListener(CarBrandFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(CarBrandFragment fragment) {
        return new BrandRefreshListener(fragment);
    }

    @Override public void onRefresh() {
        CarBrandFragment.access$3800(fragment);
    }
}
