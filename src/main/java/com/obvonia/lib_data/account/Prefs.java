/*
 * Reads and writes single string values in named SharedPreferences files opened in private mode.
 * getString returns null when the key is absent.
 */
package com.obvonia.lib_data.account;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    Prefs(){}

    String getString(Context context, String prefsName, String key) {
        final SharedPreferences pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return pref.getString(key, null);
    }

    void putString(Context context, String prefsName, String key, String json){
        final SharedPreferences pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // apply() updates memory at once and writes to disk in the background, so no write failure
        // reaches the caller.
        pref.edit().putString(key, json).apply();
    }
}
