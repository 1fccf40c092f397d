/*
 * A click listener that calls closeRoom directly on the fragment that was given to create, on
 * every click, without going through the presenter.
 */
package com.obvonia.ownertv.live.room.window;

import android.view.View;

final class WindowLiveInteractExitClickListener implements View.OnClickListener {

    private final WindowLiveInteractFragment fragment;

    private WindowLiveInteractExitClickListener(WindowLiveInteractFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WindowLiveInteractFragment fragment) {
        return new WindowLiveInteractExitClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.closeRoom();
    }
}
