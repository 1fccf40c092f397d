/*
 * Stores and reads values in one private preferences file. put picks the typed accessor from the
 * value's class, and get picks it from the default's class. Booleans and ints keep their types;
 * every other value is stored as its string form, which get parses back when the default is a Long
 * or a Float.
 */
package com.obvonia.commonsdk.util.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's shared preferences file, read back with the type of their default.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Longs, floats and null land here as strings: 5L is stored as "5", and null as
            // "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply queues the write to disk without waiting for it.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            // A key stored as "5" and read with a Long default returns 5L; a missing key parses
            // the default's own string form back.
            return Long.valueOf(sp.getString(key, String.valueOf(defaultValue)));
        } else if (defaultValue instanceof Float) {
            return Float.valueOf(sp.getString(key, String.valueOf(defaultValue)));
        }
        return sp.getString(key, (String) defaultValue);
    }
}
