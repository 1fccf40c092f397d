/*
 * Swipe-to-refresh callback that forwards each pull gesture to NormalClassifyFragment.access$3800
 * on the fragment it was created with.
 */
package com.obvonia.ownertv.live.classify;

import android.support.v4.widget.SwipeRefreshLayout;

final class NormalRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener {
    private final NormalClassifyFragment fragment;

    private NormalRefreshListener(NormalClassifyFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NormalClassifyFragment fragment) {
        return new NormalRefreshListener(fragment);
    }

    @Override public void onRefresh() {
        NormalClassifyFragment.access$3800(fragment);
    }
}
