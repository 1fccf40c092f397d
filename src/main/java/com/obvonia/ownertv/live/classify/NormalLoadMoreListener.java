/*
 * Load-more callback for a BaseQuickAdapter list; each request from the list goes to
 * NormalClassifyFragment.access$4300 for the fragment captured at creation.
 */
package com.obvonia.ownertv.live.classify;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class NormalLoadMoreListener
    implements BaseQuickAdapter.RequestLoadMoreListener {
    private final NormalClassifyFragment fragment;

    private NormalLoadMoreListener(NormalClassifyFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(NormalClassifyFragment fragment) {
        return new NormalLoadMoreListener(fragment);
    }

    @Override public void onLoadMoreRequested() {
        NormalClassifyFragment.access$4300(fragment);
    }
}
