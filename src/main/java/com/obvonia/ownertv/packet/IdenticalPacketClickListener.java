package com.obvonia.ownertv.packet;

import android.view.View;

/**
 * Forwards clicks to the fragment's submitPacket; a new instance is made through create for each
 * binding.
 */
final class IdenticalPacketClickListener implements View.OnClickListener {

    private final IdenticalPacketFragment fragment;

    private IdenticalPacketClickListener(IdenticalPacketFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(IdenticalPacketFragment fragment) {
        return new IdenticalPacketClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.submitPacket();
    }
}
