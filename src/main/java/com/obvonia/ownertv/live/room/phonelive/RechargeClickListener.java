/*
 * Handles clicks on the recharge button in the gift grid's footer by calling the fragment's
 * goToRecharge, which opens RechargeAllActivity.
 */
package com.obvonia.ownertv.live.room.phonelive;

import android.view.View;

final class RechargeClickListener implements View.OnClickListener {

    private final PhoneLiveFanInteractFragment fragment;

    private RechargeClickListener(PhoneLiveFanInteractFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PhoneLiveFanInteractFragment fragment) {
        return new RechargeClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.goToRecharge();
    }
}
