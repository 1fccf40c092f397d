/*
 * Both methods use the same private preferences file, NAME.
 */
package sz.kemean.zaoban.base;

import android.content.Context;

/**
 * String values kept in the app's shared preferences; a missing key reads as "".
 */
public class PreferenceUtil {

    private static final String NAME = "zaoban";

    public static String getStringValue(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setStringValue(Context context, String key, String value) {
        // apply updates memory at once and writes to disk later, so a read made right after this
        // sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
