package com.obvonia.ownertv.live.classify.traffic;

import android.view.View;

import com.b.a.a.a.c_2;

/**
 * Forwards list item clicks, with adapter, view and index, to the fragment.
 */
final class TrafficItemClickListener implements c_2.c {

    private final TrafficFragment fragment;

    private TrafficItemClickListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public static c_2.c create(TrafficFragment fragment) {
        return new TrafficItemClickListener(fragment);
    }

    @Override
    public void onItemClick(c_2 adapter, View view, int i) {
        // All arguments are passed through unchanged.
        TrafficFragment.onItemClick(fragment, adapter, view, i);
    }
}
