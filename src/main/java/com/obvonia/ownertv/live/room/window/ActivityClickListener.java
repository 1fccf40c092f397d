/*
 * Click listener that forwards every click, with the clicked view, to
 * WindowLiveActivity.handleClick along with the activity captured when it was created.
 */
package com.obvonia.ownertv.live.room.window;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    private final WindowLiveActivity activity;

    private ActivityClickListener(WindowLiveActivity activity) {
        this.activity = activity;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static View.OnClickListener create(WindowLiveActivity activity) {
        return new ActivityClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        WindowLiveActivity.handleClick(activity, view);
    }
}
