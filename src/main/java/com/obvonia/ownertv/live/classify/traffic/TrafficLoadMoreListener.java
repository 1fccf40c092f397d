/*
 * Adapts the adapter's load-more request to the traffic fragment: when the list asks for more
 * rows, onLoadMoreRequested calls TrafficFragment.access$4500 with the fragment bound through
 * create.
 */
package com.obvonia.ownertv.live.classify.traffic;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TrafficLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final TrafficFragment fragment;

    private TrafficLoadMoreListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(TrafficFragment fragment) {
        return new TrafficLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMoreRequested() {
        TrafficFragment.access$4500(fragment);
    }
}
