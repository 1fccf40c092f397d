/*
 * Click listener that calls toggleEditMode on MyVideosActivity. The activity creates a new one
 * each time it resets its right title button.
 */
package com.obvonia.ownertv.mine;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
    private final MyVideosActivity activity;

    private EditClickListener(MyVideosActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MyVideosActivity activity) {
        return new EditClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.toggleEditMode();
    }
}
