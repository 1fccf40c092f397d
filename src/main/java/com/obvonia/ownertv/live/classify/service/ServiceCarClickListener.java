/*
 * Adapts a View click into a call to the static ServiceCarFragment.InnerListener.handleClick,
 * passing the wrapped listener and the clicked view; instances come only from create.
 */
package com.obvonia.ownertv.live.classify.service;

import android.view.View;

final class ServiceCarClickListener implements View.OnClickListener {

	private final ServiceCarFragment.InnerListener listener;

	private ServiceCarClickListener(ServiceCarFragment.InnerListener listener) {
		this.listener = listener;
	}

	public static View.OnClickListener create(ServiceCarFragment.InnerListener listener) {
		return new ServiceCarClickListener(listener);
	}

	@Override
	public void onClick(View view) {
		ServiceCarFragment.InnerListener.handleClick(listener, view);
	}
}
