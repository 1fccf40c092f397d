/*
 * Close button handler for the playback screen: it finishes RecordVideoPlayActivity, whose
 * onDestroy then tears down the GiraffePlayer.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

final class PlayBackListener implements View.OnClickListener {
    private final RecordVideoPlayActivity activity;

    private PlayBackListener(RecordVideoPlayActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecordVideoPlayActivity activity) {
        return new PlayBackListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
