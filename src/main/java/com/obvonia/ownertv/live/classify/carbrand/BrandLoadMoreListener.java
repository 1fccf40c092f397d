/*
 * Load-more callback that forwards each request to CarBrandFragment.access$4000, which advances
 * pageNo and schedules the next page request.
 */
package com.obvonia.ownertv.live.classify.carbrand;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class BrandLoadMoreListener
        implements BaseQuickAdapter.RequestLoadMoreListener {
    private final CarBrandFragment fragment;

    private BrandLoadMoreListener(CarBrandFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(CarBrandFragment fragment) {
        return new BrandLoadMoreListener(fragment);
    }

    @Override public void onLoadMoreRequested() {
        CarBrandFragment.access$4000(fragment);
    }
}
