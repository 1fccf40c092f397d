/*
 * End button handler: it shows the finish layout, hides the recording layout and camera switch
 * button, then calls applyFileName, which sets the video name and toggles the recording state.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

final class StopRecordListener implements View.OnClickListener {
    private final RecordActivity activity;


    private StopRecordListener(RecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecordActivity activity) {
        return new StopRecordListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.binding.recordingLayout.setVisibility(View.GONE);
        activity.binding.recordFinishLayout.setVisibility(View.VISIBLE);
        activity.binding.btnExchangeCamera.setVisibility(View.GONE);

        activity.applyFileName();
    }
}
