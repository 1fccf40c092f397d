/*
 * Stateless item-click listener that passes adapter, view and position straight to the static
 * RepresentFragment.handleDefaultItemClick.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RepresentDefaultItemClickListener implements BaseQuickAdapter.OnItemClickListener {

	/**
	 * One eagerly built shared instance is enough because the listener holds no fragment
	 * reference; getInstance returns this same object on every call.
	 */
	private static final RepresentDefaultItemClickListener instance = new RepresentDefaultItemClickListener();

	private RepresentDefaultItemClickListener() {}

	public static BaseQuickAdapter.OnItemClickListener getInstance() {
		return instance;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		RepresentFragment.handleDefaultItemClick(adapter, view, position);
	}
}
