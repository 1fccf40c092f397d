/*
 * A FrameLayout with no content of its own. show and hide only call the one shown or hidden
 * listener and do nothing when none is set. NEVideoView calls show once the stream is prepared and
 * hide on a player error.
 */
package com.obvonia.ownertv.live.room;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Playback controls of the live video; tells when it is shown and hidden.
 */
public class NEMediaController extends FrameLayout {
    private OnShownListener shownListener;
    private OnHiddenListener hiddenListener;

    public interface OnShownListener {
        void onShown();
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    public NEMediaController(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier listener; null turns the callback off.
     */
    public void setOnShownListener(OnShownListener listener) {
        shownListener = listener;
    }

    public void setOnHiddenListener(OnHiddenListener listener) {
        hiddenListener = listener;
    }

    public void show() {
        if (shownListener != null) {
            shownListener.onShown();
        }
    }

    public void hide() {
        if (hiddenListener != null) {
            hiddenListener.onHidden();
        }
    }
}
