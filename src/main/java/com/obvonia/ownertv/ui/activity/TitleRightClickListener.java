/*
 * Right-button listener for BaseActivity's title bar. A tap goes through the static hook to
 * whatever listener setRightButtonVisible stored last, or does nothing when none is stored.
 */
package com.obvonia.ownertv.ui.activity;

import android.view.View;

final class TitleRightClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    private TitleRightClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BaseActivity activity) {
        return new TitleRightClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        BaseActivity.onTitleRightClick(this.activity, view);
    }
}
