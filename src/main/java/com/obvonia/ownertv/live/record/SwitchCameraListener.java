/*
 * Camera switch handler on the recording screen; each click calls switchCamera on the activity's
 * MagicEngine, which onCreate creates before binding the listeners.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

final class SwitchCameraListener implements View.OnClickListener {
    private final RecordActivity activity;


    private SwitchCameraListener(RecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecordActivity activity) {
        return new SwitchCameraListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.camera.switchCamera();
    }
}
