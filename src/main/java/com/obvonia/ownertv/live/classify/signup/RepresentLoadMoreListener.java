/*
 * Connects the adapter's load-more request to RepresentFragment.loadMoreList for the fragment
 * captured at creation; the listener keeps no other state.
 */
package com.obvonia.ownertv.live.classify.signup;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RepresentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

	private final RepresentFragment fragment;

	private RepresentLoadMoreListener(RepresentFragment fragment) {
		this.fragment = fragment;
	}

	public static BaseQuickAdapter.RequestLoadMoreListener create(RepresentFragment fragment) {
		return new RepresentLoadMoreListener(fragment);
	}

	@Override
	public void onLoadMoreRequested() {
		RepresentFragment.loadMoreList(fragment);
	}
}
