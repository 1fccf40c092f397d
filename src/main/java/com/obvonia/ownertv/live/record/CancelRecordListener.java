/*
 * Delete button handler on the recording screen: it finishes the RecordActivity it was created
 * for, which runs that activity's onDestroy cleanup.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

final class CancelRecordListener implements View.OnClickListener {
    private final RecordActivity activity;


    private CancelRecordListener(RecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecordActivity activity) {
        return new CancelRecordListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
