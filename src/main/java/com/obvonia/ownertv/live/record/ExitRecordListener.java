/*
 * Cancel button handler on the recording screen. Finishing the RecordActivity triggers its
 * onDestroy, which stops a running take before teardown.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

final class ExitRecordListener implements View.OnClickListener {
    private final RecordActivity activity;


    private ExitRecordListener(RecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecordActivity activity) {
        return new ExitRecordListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
