/*
 * Two callbacks for the live tab's title bar: one for search, one for location.
 */
package com.obvonia.ownertv.live.listener;

/**
 * Clicks of the live tab's title bar.
 */
public interface LiveListener {
    void onSearchClick();

    void onLocationClick();
}
