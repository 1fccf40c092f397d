package com.obvonia.ownertv.packet;

import android.view.View;

/**
 * Passes clicks to the fragment's ok handler, together with the clicked view.
 */
final class RandomPacketClickListener implements View.OnClickListener{

    private final RandomPacketFragment fragment;

    private RandomPacketClickListener(RandomPacketFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RandomPacketFragment fragment){
        return new RandomPacketClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        RandomPacketFragment.onOkButtonClick(fragment, v);
    }
}
