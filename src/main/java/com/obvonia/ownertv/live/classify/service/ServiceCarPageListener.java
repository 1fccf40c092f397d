/*
 * Bridges LoopViewPager page clicks to ServiceCarFragment.handlePagerClick for the fragment
 * captured at creation.
 */
package com.obvonia.ownertv.live.classify.service;

import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.ownertv.live.model.TitledPageItem;

final class ServiceCarPageListener implements LoopViewPager.OnPagerClickListener {

	private final ServiceCarFragment fragment;

	private ServiceCarPageListener(ServiceCarFragment fragment) {
		this.fragment = fragment;
	}

	public static LoopViewPager.OnPagerClickListener create(ServiceCarFragment fragment) {
		return new ServiceCarPageListener(fragment);
	}

	@Override
	public void onPagerClick(Object f) {
		// The pager reports an untyped Object, so it is cast to TitledPageItem here.
		ServiceCarFragment.handlePagerClick(fragment, (TitledPageItem) f);
	}
}
