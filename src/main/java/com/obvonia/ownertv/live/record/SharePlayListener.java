/*
 * Share button handler on the playback screen; each click constructs a new ShareDialog for the
 * RecordVideoPlayActivity it was created with.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;

final class SharePlayListener implements View.OnClickListener {
    private final RecordVideoPlayActivity activity;

    private SharePlayListener(RecordVideoPlayActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecordVideoPlayActivity activity) {
        return new SharePlayListener(activity);
    }

    @Override
    public void onClick(View v) {
        ShareDialog dialog = new ShareDialog(activity);
    }
}
