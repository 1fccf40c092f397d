/*
 * Static-only entry point whose init passes the application to ActivityTracker.register.
 */
package com.obvonia.commonsdk;

import android.app.Application;

import com.obvonia.commonsdk.uiframework.ActivityTracker;

/**
 * The shared SDK initialisation that the entrance App runs once per process.
 */
public final class AppInitializer {

    /**
     * The private constructor leaves the static init as the only way to use the class.
     */
    private AppInitializer() {
    }

    public static void init(Application application) {
        ActivityTracker.register(application);
    }
}
