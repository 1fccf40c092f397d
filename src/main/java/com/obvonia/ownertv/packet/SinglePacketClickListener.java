package com.obvonia.ownertv.packet;

import android.view.View;

/**
 * Passes clicks to the activity's sendPacket method, together with the clicked view.
 */
final class SinglePacketClickListener implements View.OnClickListener{

    private final SinglePacketActivity activity;

    private SinglePacketClickListener(SinglePacketActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(SinglePacketActivity activity){
        return new SinglePacketClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        SinglePacketActivity.onSendButtonClick(activity, v);
    }
}
