/*
 * Static accessors over the Preferences store. Two toggles are saved independently, and a
 * StatusBarNotificationConfig is built from and saved to four boolean keys. getStatusConfig and
 * setStatusConfig use the same four keys, so saving a config and reading it back keeps ring,
 * vibrate, downTimeToggle and titleOnlyShowAppName. Every other field of the returned config keeps
 * its constructor default.
 */
package com.obvonia.ownertv.im.config.preference;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM notification settings, kept in the "Demo" preferences.
 */
public class UserPreferences {
    private static final String KEY_NOTICE_CONTENT_TOGGLE = "KEY_NOTICE_CONTENT_TOGGLE";
    private static final String KEY_RING_TOGGLE = "KEY_RING_TOGGLE";
    private static final String KEY_STATUS_RING = "KEY_STATUS_RING";
    private static final String KEY_STATUS_VIBRATE = "KEY_STATUS_VIBRATE";
    private static final String KEY_STATUS_DOWN_TIME = "KEY_STATUS_DOWN_TIME";
    private static final String KEY_STATUS_TITLE_APP_NAME = "KEY_STATUS_TITLE_APP_NAME";

    public static void setNoticeContentToggle(boolean on) {
        Preferences.saveBoolean(KEY_NOTICE_CONTENT_TOGGLE, on);
    }

    public static void setRingToggle(boolean on) {
        Preferences.saveBoolean(KEY_RING_TOGGLE, on);
    }

    /** Ring and vibration are on until the user turns them off. */
    public static StatusBarNotificationConfig getStatusConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // Ring and vibrate are read straight from SharedPreferences with an explicit default of
        // true.
        config.ring = Preferences.getSharedPreferences().getBoolean(KEY_STATUS_RING, true);
        config.vibrate = Preferences.getSharedPreferences().getBoolean(KEY_STATUS_VIBRATE, true);
        // These two are read through Preferences.getBoolean without a default given here, unlike
        // ring and vibrate.
        config.downTimeToggle = Preferences.getBoolean(KEY_STATUS_DOWN_TIME);
        config.titleOnlyShowAppName = Preferences.getBoolean(KEY_STATUS_TITLE_APP_NAME);
        return config;
    }

    /**
     * This overwrites all four keys at once from the passed config.
     */
    public static void setStatusConfig(StatusBarNotificationConfig config) {
        Preferences.saveBoolean(KEY_STATUS_RING, config.ring);
        Preferences.saveBoolean(KEY_STATUS_VIBRATE, config.vibrate);
        Preferences.saveBoolean(KEY_STATUS_DOWN_TIME, config.downTimeToggle);
        Preferences.saveBoolean(KEY_STATUS_TITLE_APP_NAME, config.titleOnlyShowAppName);
    }
}
