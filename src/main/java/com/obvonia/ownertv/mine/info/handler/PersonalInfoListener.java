/*
 * Callbacks for taps on the head picture, location and car rows.
 */
package com.obvonia.ownertv.mine.info.handler;

/**
 * Clicks of the personal info screen's rows.
 */
public interface PersonalInfoListener {
    void onHeadClick();

    void onLocationClick();

    void onCarClick();
}
