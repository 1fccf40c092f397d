package com.obvonia.ownertv.ui.activity;

import android.view.View;

final class ActivityTitleClickListener1 implements View.OnClickListener {
    private final BaseActivity activity;

    private ActivityTitleClickListener1(BaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BaseActivity activity) {
        return new ActivityTitleClickListener1(activity);
    }

    @Override
    public void onClick(View view) {
        BaseActivity.onSetTitleClick1(this.activity, view);
    }
}
