/*
 * A click listener that passes every click, with the clicked view, to
 * WindowLiveInteractFragment.onCloseClick for the fragment that was given to create.
 */
package com.obvonia.ownertv.live.room.window;

import android.view.View;

final class WindowLiveInteractSettingsClickListener implements View.OnClickListener {

    private final WindowLiveInteractFragment fragment;

    private WindowLiveInteractSettingsClickListener(WindowLiveInteractFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WindowLiveInteractFragment fragment) {
        return new WindowLiveInteractSettingsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        WindowLiveInteractFragment.onCloseClick(fragment, view);
    }
}
