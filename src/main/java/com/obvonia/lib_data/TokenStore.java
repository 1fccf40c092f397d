/*
 * Reads and writes the user token in private SharedPreferences, caching the preferences object in
 * a static field on first use.
 */
package com.obvonia.lib_data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储token
 */

public class TokenStore {
    /**
     * Shared by both methods; whichever runs first initializes it from the context it is given.
     */
    static SharedPreferences preferences;
    private static String preferenceName = "OwnerTV_SHARE";
    private static String tokenKey = "token";
    public static String getToken(Context context){
        if(preferences == null){
            preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        }

        if(preferences == null){
            return null;
        }

        // A missing key yields an empty string, which the interceptor treats as no token.
        return preferences.getString(tokenKey, "");
    }

    public static void saveToken(Context context, String token){
        if(preferences == null){
            preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(tokenKey, token);
        // commit writes to disk before returning, on the calling thread.
        editor.commit();
    }
}
