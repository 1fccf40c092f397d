package com.obvonia.ownertv.live.classify.traffic;

import com.b.a.a.a.c_2;

/**
 * Forwards load-more requests to the fragment, so the fragment keeps all paging logic in one
 * place.
 */
final class TrafficLoadMoreListener implements c_2.e {

    private final TrafficFragment fragment;

    private TrafficLoadMoreListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public static c_2.e create(TrafficFragment fragment) {
        return new TrafficLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMoreRequested() {
        // Each request simply triggers the next list load on the fragment.
        TrafficFragment.loadTrafficList(fragment);
    }
}
