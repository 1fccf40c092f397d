/*
 * Static wrappers over android.util.Log: log and info both write at info level, while d and debug
 * both write at debug level.
 */
package com.obvonia.commonsdk.core.log;

import android.util.Log;

/**
 * The one logger of the SDK; every log call of the apps goes through it.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so Log never receives a null
        // msg.
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
