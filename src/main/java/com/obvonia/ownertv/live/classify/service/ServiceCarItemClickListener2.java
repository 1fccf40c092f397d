/*
 * Forwards BaseQuickAdapter item clicks to the static ServiceCarFragment.handleItemClick. It puts
 * the fragment captured at creation ahead of adapter, view and position so the handler can act on
 * that fragment; the private constructor leaves create as the only way in.
 */
package com.obvonia.ownertv.live.classify.service;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ServiceCarItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

	private final ServiceCarFragment fragment;

	private ServiceCarItemClickListener2(ServiceCarFragment fragment) {
		this.fragment = fragment;
	}

	public static BaseQuickAdapter.OnItemClickListener create(ServiceCarFragment fragment) {
		return new ServiceCarItemClickListener2(fragment);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		ServiceCarFragment.handleItemClick(fragment, adapter, view, position);
	}
}
