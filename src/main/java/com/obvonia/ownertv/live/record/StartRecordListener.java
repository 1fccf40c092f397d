/*
 * Record button handler: it shows the recording layout and camera switch button, hides the finish
 * layout, then calls toggleRecording, so a tap starts a take when idle and stops one when running.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

final class StartRecordListener implements View.OnClickListener {
    private final RecordActivity activity;

    private StartRecordListener(RecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecordActivity activity) {
        return new StartRecordListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.binding.recordingLayout.setVisibility(View.VISIBLE);
        activity.binding.recordFinishLayout.setVisibility(View.GONE);
        activity.binding.btnExchangeCamera.setVisibility(View.VISIBLE);
        activity.toggleRecording();
    }
}
