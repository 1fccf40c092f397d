/*
 * Hands a Runnable to the main thread from any calling thread.
 */
package com.obvonia.commonsdk.util.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when called there, else posted to it.
 */
public class UiThreadExecutor {
    /**
     * Bound to the main Looper at class load, so posts from any thread run on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the work finishes before this returns; from elsewhere it runs later,
        // in queue order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
