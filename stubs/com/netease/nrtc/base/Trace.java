// Stands in for the NetEase RTC SDK's trace log (com.netease.nrtc.base.Trace): writes to the Android log.
package com.netease.nrtc.base;

import android.util.Log;

public final class Trace {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
