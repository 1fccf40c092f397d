// Stand-in for the NetEase IM UI kit's LogUtil: writes to the Android log.
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void ui(String msg) {
        Log.i("ui", msg);
    }
}
