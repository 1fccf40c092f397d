/*
 * Connects a SwipeRefreshLayout pull-to-refresh gesture to the traffic fragment: onRefresh calls
 * TrafficFragment.access$3900 with the fragment bound at creation through create.
 */
package com.obvonia.ownertv.live.classify.traffic;

import android.support.v4.widget.SwipeRefreshLayout;

final class TrafficRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final TrafficFragment fragment;

    private TrafficRefreshListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(TrafficFragment fragment) {
        return new TrafficRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        TrafficFragment.access$3900(fragment);
    }
}
