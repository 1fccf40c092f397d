/*
 * Static holder for a context and the current account. setContext keeps the application context
 * rather than the context passed in. clear resets only the account and leaves the context set.
 */
package com.obvonia.ownertv.im.session;

import android.content.Context;

/**
 * The IM's application context and the account logged into the IM.
 */
public class DemoCache {
    private static Context context;
    private static String account;

    public static void setContext(Context context) {
        // Storing the application context means no activity passed in is held by this static
        // field.
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static void clear() {
        account = null;
    }
}
