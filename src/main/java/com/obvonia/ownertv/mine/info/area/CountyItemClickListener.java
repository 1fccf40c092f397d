/*
 * Forwards each item tap on a region list to CountyActivity.onRegionItemClick with the activity,
 * adapter, tapped view and position, so the handling lives in the activity. Instances are built
 * only through create.
 */
package com.obvonia.ownertv.mine.info.area;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Passes a tapped region row to the activity.
 */
final class CountyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final CountyActivity activity;

    private CountyItemClickListener(CountyActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(CountyActivity activity) {
        return new CountyItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CountyActivity.onRegionItemClick(activity, adapter, view, position);
    }
}
