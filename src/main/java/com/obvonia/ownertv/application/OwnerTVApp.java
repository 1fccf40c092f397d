/*
 * Process-wide application object. onCreate stores the singleton, runs the superclass setup,
 * builds the Dagger component from an AppContextModule over this app, and then initialises
 * ARouter, DemoCache and ChatTools. The static accessors hand out the singleton, so they give null
 * until onCreate has run. It also posts the team-message notification and reports the screen size.
 * It keeps a stack of payment-flow activities: addActivity pushes, removeActivity pops, and
 * finishPaymentFlow finishes them all and empties the stack. It can also blank the stored token
 * and the user preferences.
 */
package com.obvonia.ownertv.application;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.commonsdk.entrance.App;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.session.DemoCache;

/**
 * The OwnerTV application: runs the SDK initialisation of App, then builds the object graph and
 * the router.
 */
public class OwnerTVApp extends App {
    private static OwnerTVApp instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so getInstance already returns this app while the
        // superclass initialisation runs.
        instance = this;
        super.onCreate();
        // Built after super.onCreate, so getAppComponent returns null until this line has run.
        appComponent = DaggerAppComponent.builder().contextModule(new AppContextModule(this)).build();
        ARouter.init(this);
        DemoCache.setContext(this);
        ChatTools.init(this);
    }

    public static OwnerTVApp getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static void log(String tag, String msg) {
        Logger.log(tag, msg);
    }

    /** A status-bar notice that a team chat got a new message. */
    public void notifyTeamMessage() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "im" is created on every call, but Android keeps an existing channel with
            // the same id, so repeated calls add no new channels.
            manager.createNotificationChannel(new NotificationChannel("im", getString(R.string.im_message), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, "im");
        } else {
            builder = new Notification.Builder(this);
        }
        // The string resource id doubles as the notification id, so a second team message replaces
        // the notice already shown instead of adding another. Auto-cancel removes the notice when
        // it is tapped.
        manager.notify(R.string.im_team_message_notice, builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.im_message)).setContentText(getString(R.string.im_team_message_notice))
                .setAutoCancel(true).build());
    }

    public static Size getScreenSize() {
        // Reads the static instance, so onCreate must have run first. The sizes are pixels from
        // the current display metrics.
        DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /** The screens of a payment flow (recharge ...), finished together when the payment is done. */
    private final java.util.List<android.app.Activity> paymentFlow = new java.util.ArrayList<>();

    public void addActivity(android.app.Activity activity) {
        // Appends without checking for duplicates, so adding the same activity twice puts it in
        // the list twice.
        paymentFlow.add(activity);
    }

    /** Drops the last screen added (the one being destroyed). */
    public void removeActivity() {
        // Pops like a stack, so screens must be removed in the reverse of the order they were
        // added. On an empty list it does nothing.
        if (!paymentFlow.isEmpty()) {
            paymentFlow.remove(paymentFlow.size() - 1);
        }
    }

    /** Finishes every screen of the payment flow; calling it again does nothing. */
    public void finishPaymentFlow() {
        // Iterates over a copy, so the list can change while the screens finish without a
        // ConcurrentModificationException.
        for (android.app.Activity activity : new java.util.ArrayList<>(paymentFlow)) {
            activity.finish();
        }
        paymentFlow.clear();
    }

    public static OwnerTVApp getAccountHelper() {
        // Returns the same singleton as getInstance.
        return instance;
    }

    /** Forgets the signed-in account's token. */
    public void logout(android.app.Activity activity) {
        // Only the application context is passed on; the activity itself is not kept.
        com.obvonia.lib_data.TokenStore.saveToken(activity.getApplicationContext(), "");
    }

    /** Forgets the user state kept by CommonUtils.saveAccount. */
    public void clearUserState() {
        for (String key : new String[]{"KEY_USER_PASSPORT_ID", "KEY_USER_NICK", "KEY_USER_HEAD", "KEY_USER_SEX",
                "KEY_USER_SIGN", "KEY_USER_TOKEN", "KEY_USER_TVNO", "KEY_USER_MONEY"}) {
            // Each key is overwritten, not removed.
            com.obvonia.ownertv.im.config.preference.Preferences.saveString(key, "");
        }
        com.obvonia.ownertv.im.config.preference.Preferences.saveInt("KEY_USER_ID_AUTH_STATE", 0);
    }
}
