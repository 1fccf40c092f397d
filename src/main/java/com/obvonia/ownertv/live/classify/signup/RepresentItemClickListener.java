/*
 * Forwards BaseQuickAdapter item clicks to RepresentFragment.handleItemClick, together with the
 * fragment captured at creation. Unlike the default item listener, it therefore needs one instance
 * per fragment rather than a shared singleton.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RepresentItemClickListener implements BaseQuickAdapter.OnItemClickListener {

	private final RepresentFragment fragment;

	private RepresentItemClickListener(RepresentFragment fragment) {
		this.fragment = fragment;
	}

	public static BaseQuickAdapter.OnItemClickListener create(RepresentFragment fragment) {
		return new RepresentItemClickListener(fragment);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		RepresentFragment.handleItemClick(fragment, adapter, view, position);
	}
}
