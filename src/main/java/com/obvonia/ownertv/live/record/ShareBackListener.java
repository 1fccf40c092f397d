/*
 * Done button handler on the share screen; it finishes the ShareRecordActivity it was created for
 * and does nothing else.
 */
package com.obvonia.ownertv.live.record;

import android.view.View;

final class ShareBackListener implements View.OnClickListener {
    private final ShareRecordActivity activity;

    private ShareBackListener(ShareRecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ShareRecordActivity activity) {
        return new ShareBackListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
