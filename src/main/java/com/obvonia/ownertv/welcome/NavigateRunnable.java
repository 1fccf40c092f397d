/*
 * Delayed task posted by WelcomeActivity.navigateNext; it calls openNextPage on the activity it
 * holds and is built only through create.
 */
package com.obvonia.ownertv.welcome;

final class NavigateRunnable implements Runnable {
    private final WelcomeActivity activity;

    private NavigateRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(WelcomeActivity activity) {
        return new NavigateRunnable(activity);
    }

    @Override
    public void run() {
        activity.openNextPage();
    }
}
