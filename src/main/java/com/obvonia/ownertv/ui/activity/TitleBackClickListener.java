/*
 * Back-button listener for BaseActivity's title bar, built through create. A tap calls the
 * activity's static hook, which runs back(view), so a subclass overriding back changes what
 * happens.
 */
package com.obvonia.ownertv.ui.activity;

import android.view.View;

final class TitleBackClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    private TitleBackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BaseActivity activity) {
        return new TitleBackClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        BaseActivity.onTitleBackClick(this.activity, view);
    }
}
