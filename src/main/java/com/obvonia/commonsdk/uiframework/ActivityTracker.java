/*
 * Keeps a static list of live activities, newest first, fed by lifecycle callbacks registered once
 * on the Application. Each created activity is pushed to the front unless it is already present.
 * Destroyed activities are removed.
 */
package com.obvonia.commonsdk.uiframework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

@Deprecated
public final class ActivityTracker {
    private static final LinkedList<Activity> activityStack = new LinkedList<>();
    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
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

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }
    };

    /**
     * Guards register so the callbacks are added to the Application at most once.
     */
    private static boolean registered = false;

    public static void addActivity(Activity activity) {
        // Null and duplicates are ignored, so an activity added by hand and again on create
        // appears only once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.push(activity);
        }
    }


    public static void register(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            registered = true;
        }
    }


}
