/*
 * Routes clicks on a MarqueeView item to ServiceCarFragment.handleMarqueeItemClick. It hands over
 * the captured fragment together with the item position and the TextView that was tapped;
 * construction goes only through create.
 */
package com.obvonia.ownertv.live.classify.service;

import android.widget.TextView;

import com.obvonia.commonsdk.uikit.marquee.MarqueeView;

final class ServiceCarMarqueeListener implements MarqueeView.OnItemClickListener {

	private final ServiceCarFragment fragment;

	private ServiceCarMarqueeListener(ServiceCarFragment fragment) {
		this.fragment = fragment;
	}

	public static MarqueeView.OnItemClickListener create(ServiceCarFragment fragment) {
		return new ServiceCarMarqueeListener(fragment);
	}

	@Override
	public void onItemClick(int position, TextView textView) {
		ServiceCarFragment.handleMarqueeItemClick(fragment, position, textView);
	}
}
