/*
 * Item-click adapter for the car brand content list: it forwards adapter, view and position to
 * CarBrandFragment.access$4100, which opens the clicked item's live window whenever the position
 * is not negative.
 */
package com.obvonia.ownertv.live.classify.carbrand;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class BrandItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final CarBrandFragment fragment;

    private BrandItemClickListener(CarBrandFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(CarBrandFragment fragment) {
        return new BrandItemClickListener(fragment);
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarBrandFragment.access$4100(fragment, adapter, view, position);
    }
}
