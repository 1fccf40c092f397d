/*
 * Click handler installed for auth state 0 by IdAuthResultActivity.showAuthState; a click calls
 * the activity's openAuthUrl.
 */
package com.obvonia.ownertv.mine.idauth;

import android.view.View;

final class IdAuthPendingListener implements View.OnClickListener {
    private final IdAuthResultActivity activity;

    /**
     * Private, so instances come only from create.
     */
    private IdAuthPendingListener(IdAuthResultActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(IdAuthResultActivity activity) {
        return new IdAuthPendingListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.openAuthUrl();
    }
}
