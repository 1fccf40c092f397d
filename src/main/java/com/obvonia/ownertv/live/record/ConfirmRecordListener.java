/*
 * Confirm button handler after a take: it puts the recording screen back to its recording layout,
 * hides the finish layout and shows the camera switch button, without touching the camera or
 * timer.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

final class ConfirmRecordListener implements View.OnClickListener {
    private final RecordActivity activity;


    private ConfirmRecordListener(RecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecordActivity activity) {
        return new ConfirmRecordListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.binding.recordingLayout.setVisibility(View.VISIBLE);
        activity.binding.recordFinishLayout.setVisibility(View.GONE);
        activity.binding.btnExchangeCamera.setVisibility(View.VISIBLE);
    }
}
