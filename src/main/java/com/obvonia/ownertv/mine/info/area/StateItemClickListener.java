/*
 * Forwards each item tap on the state list to StateActivity.onStateItemClick with the activity,
 * adapter, tapped view and position. Instances come only from create, which keeps the activity for
 * later taps.
 */
package com.obvonia.ownertv.mine.info.area;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Passes a tapped state row to the activity, which opens that state's cities.
 */
final class StateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final StateActivity activity;

    private StateItemClickListener(StateActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(StateActivity activity) {
        return new StateItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StateActivity.onStateItemClick(activity, adapter, view, position);
    }
}
