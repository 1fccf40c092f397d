/*
 * A click listener that passes every click, with the clicked view, to
 * WindowLiveInteractFragment.onVoteClick for the fragment that was given to create.
 */
package com.obvonia.ownertv.live.room.window;

import android.view.View;

final class WindowLiveInteractAudienceClickListener implements View.OnClickListener {

    private final WindowLiveInteractFragment fragment;

    /**
     * The private constructor means instances come only from create.
     */
    private WindowLiveInteractAudienceClickListener(WindowLiveInteractFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WindowLiveInteractFragment fragment) {
        return new WindowLiveInteractAudienceClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        WindowLiveInteractFragment.onVoteClick(fragment, view);
    }
}
