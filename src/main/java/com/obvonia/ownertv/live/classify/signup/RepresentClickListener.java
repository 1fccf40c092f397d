/*
 * Turns a View click into a call to RepresentFragment.handleSignUpClick with the fragment held
 * since creation and the clicked view; create is the only way to build one.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.view.View;

final class RepresentClickListener implements View.OnClickListener {

	private final RepresentFragment fragment;

	private RepresentClickListener(RepresentFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(RepresentFragment fragment) {
		return new RepresentClickListener(fragment);
	}

	@Override
	public void onClick(View view) {
		RepresentFragment.handleSignUpClick(fragment, view);
	}
}
