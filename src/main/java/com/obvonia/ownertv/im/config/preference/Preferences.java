/*
 * Static key-value store over one private SharedPreferences file named Demo, opened through
 * DemoCache.getContext on every call. Each save method writes one key and commits synchronously on
 * the calling thread. Each get method reads with a fixed default when the key is absent: 0 for int
 * and long, null for getString(key), false for getBoolean, or the default the caller passes.
 * Account and token have their own wrappers, and the public KEY_ constants name keys that other
 * classes use, some of them as prefixes.
 */
package com.obvonia.ownertv.im.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvonia.ownertv.im.session.DemoCache;

public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    /**
     * Used as a prefix: the presenter reads chat_top followed by a contact id to decide whether
     * that chat is pinned.
     */
    public static final String KEY_USER_CHAT_TOP = "chat_top";
    public static final String KEY_USER_CHAT_UNNOTICE = "chat_unnotice";
    public static final String KEY_USER_CLEAN_TIME = "clean_time";
    public static final String KEY_USER_CHAT_BG_ON = "chat_bg_on";
    public static final String KEY_USER_CHAT_BG = "chat_bg";
    public static final String KEY_USER_CHAT_TIME_ON = "chat_time_on";
    public static final String KEY_USER_CHAT_TIME_SPACE = "chat_time_space";

    public static final String KEY_USER_AUTO_TIME = "KEY_USER_AUTO_TIME";
    public static final String KEY_TEAM_REFRESH = "KEY_TEAM_REFRESH";
    public static final String KEY_USER_JOIN_BLACK = "KEY_USER_JOIN_BLACK";
    public static final String KEY_USER_NO_SEE = "KEY_USER_NO_SEE";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    public static void saveInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        // commit writes synchronously and returns a success flag, which is ignored here; every
        // save method repeats this pattern.
        editor.commit();
    }

    public static int getInt(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getInt(key, 0);
    }

    public static void saveLong(String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getLong(key, 0L);
    }


    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // The null default lets callers tell an unset string from an empty one.
        return sharedPreferences.getString(key, null);
    }

    public static String getString(String key, String defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getString(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getFloat(key, defValue);
    }

    public static boolean getBoolean(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // A missing key reads as false, so a contact with no stored pin flag is treated as not
        // pinned.
        return sharedPreferences.getBoolean(key, false);
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    static SharedPreferences getSharedPreferences() {
        // DemoCache.getContext must return a context before any method here runs.
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
