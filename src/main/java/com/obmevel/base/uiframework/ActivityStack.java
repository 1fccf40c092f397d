/*
 * init hooks lifecycle callbacks onto the Application once. Each created activity is pushed to the
 * head of a static list and removed again when destroyed. Only the created and destroyed events
 * change the list; the other callbacks are empty.
 */
package com.obmevel.base.uiframework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the created activities, newest first, until they are destroyed.
 */
public final class ActivityStack {

    /**
     * push adds at the head, so index 0 is the most recently created activity still alive.
     */
    private static final LinkedList<Activity> activities = new LinkedList<>();
    private static boolean registered;

    public static void init(Application application) {
        // Without this guard a second init would add a second callback, and every activity would
        // then be pushed twice.
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.push(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove drops the first matching entry; an activity missing from the list, such
                // as one created before init, is simply ignored.
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
