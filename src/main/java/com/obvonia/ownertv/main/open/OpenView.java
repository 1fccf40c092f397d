/*
 * Holds only the listener contract the open panel calls; MainActivity implements it to act on each
 * entry.
 */
package com.obvonia.ownertv.main.open;

/**
 * The open panel of the main screen (view_open).
 */
public class OpenView {

    /**
     * Clicks of the panel's four entries and its close button.
     */
    public interface OpenListener {
        void onFirstItemClick();

        void onSecondItemClick();

        void onThirdItemClick();

        void onFourthItemClick();

        void onCloseClick();
    }
}
