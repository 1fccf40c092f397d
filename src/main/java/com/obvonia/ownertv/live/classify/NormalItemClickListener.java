/*
 * Item-click adapter for a BaseQuickAdapter list: it passes the adapter, the clicked view and the
 * position unchanged to NormalClassifyFragment.access$4100 on the fragment it holds.
 */
package com.obvonia.ownertv.live.classify;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class NormalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final NormalClassifyFragment fragment;

    private NormalItemClickListener(NormalClassifyFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(NormalClassifyFragment fragment) {
        return new NormalItemClickListener(fragment);
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NormalClassifyFragment.access$4100(fragment, adapter, view, position);
    }
}
