/*
 * Click handler installed for auth state 1 by IdAuthResultActivity.showAuthState; a click calls
 * the activity's openAuthUrl.
 */
package com.obvonia.ownertv.mine.idauth;

import android.view.View;

final class IdAuthOkListener implements View.OnClickListener {
    private final IdAuthResultActivity activity;

    /**
     * Private, so instances come only from create.
     */
    private IdAuthOkListener(IdAuthResultActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(IdAuthResultActivity activity) {
        return new IdAuthOkListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.openAuthUrl();
    }
}
