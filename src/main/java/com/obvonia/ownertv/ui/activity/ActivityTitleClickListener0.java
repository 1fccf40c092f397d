package com.obvonia.ownertv.ui.activity;

import android.view.View;

final class ActivityTitleClickListener0 implements View.OnClickListener {
    private final BaseActivity activity;

    private ActivityTitleClickListener0(BaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BaseActivity activity) {
        return new ActivityTitleClickListener0(activity);
    }

    @Override
    public void onClick(View view) {
        BaseActivity.onSetTitleClick0(this.activity, view);
    }
}
