/*
 * Thin static wrappers that pass tag and message straight to android.util.Log at the error and
 * info levels.
 */
package com.ai.obmevel.lib_net.tools;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
