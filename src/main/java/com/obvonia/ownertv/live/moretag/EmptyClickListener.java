/*
 * Shared click handler that swallows taps on a tag row outside its checkbox; each tap only writes
 * an empty log entry under the adapter's tag.
 */
package com.obvonia.ownertv.live.moretag;

import android.view.View;

import com.obvonia.ownertv.application.OwnerTVApp;

final class EmptyClickListener implements View.OnClickListener {
    private static final EmptyClickListener INSTANCE = new EmptyClickListener();

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    private EmptyClickListener() {
    }

    @Override
    public void onClick(View v) {
        OwnerTVApp.log(MoreTagAdapter.TAG, "");
    }
}
