/*
 * Click callback for the brand grid: it forwards the tapped position to
 * CarBrandFragment.access$3900, which filters the content list by that brand and collapses the
 * grid back to its limited view.
 */
package com.obvonia.ownertv.live.classify.carbrand;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选择品牌
 */
final class BrandSelectListener implements BaseQuickAdapter.OnItemClickListener {
    private final CarBrandFragment fragment;

    private BrandSelectListener(CarBrandFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(CarBrandFragment fragment) {
        return new BrandSelectListener(fragment);
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarBrandFragment.access$3900(fragment, adapter, view, position);
    }
}
