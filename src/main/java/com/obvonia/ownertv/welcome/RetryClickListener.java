/*
 * Snackbar action for the welcome screen: each click calls loadData again, which rechecks the
 * network and either requests the config or shows a new snackbar.
 */
package com.obvonia.ownertv.welcome;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final WelcomeActivity activity;

    private RetryClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(WelcomeActivity activity) {
        return new RetryClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }
}
