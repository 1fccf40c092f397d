/*
 * Adapts BaseQuickAdapter item clicks to the traffic fragment by passing the fragment, adapter,
 * clicked view and position straight to TrafficFragment.access$4200.
 */
package com.obvonia.ownertv.live.classify.traffic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TrafficItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final TrafficFragment fragment;

    private TrafficItemClickListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new listener bound to the given fragment, exposed only as the adapter's
     * callback type.
     */
    public static BaseQuickAdapter.OnItemClickListener create(TrafficFragment fragment) {
        return new TrafficItemClickListener(fragment);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        TrafficFragment.access$4200(fragment, adapter, view, i);
    }
}
