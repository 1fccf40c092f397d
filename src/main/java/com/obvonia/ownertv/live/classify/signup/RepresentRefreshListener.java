/*
 * Connects a SwipeRefreshLayout pull-to-refresh gesture to RepresentFragment.reloadList for the
 * fragment captured at creation; the listener keeps no state beyond that reference.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.support.v4.widget.SwipeRefreshLayout;

final class RepresentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final RepresentFragment fragment;

	private RepresentRefreshListener(RepresentFragment fragment) {
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(RepresentFragment fragment) {
		return new RepresentRefreshListener(fragment);
	}

	@Override
	public void onRefresh() {
		RepresentFragment.reloadList(fragment);
	}
}
