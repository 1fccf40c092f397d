/*
 * onStart records the current state and registers for CONNECTIVITY_ACTION. Each broadcast rereads
 * the state and calls the listener only when connected flips. onStop unregisters, and both calls
 * are guarded by isRegistered, so repeated calls do nothing.
 */
package com.obmevel.base.component.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network monitor for API < 21: follows the connectivity broadcast and reports real changes only.
 */
public class BroadcastNetworkMonitor implements NetworkMonitor {

    private final Context context;
    private final NetworkListener listener;
    private boolean isConnected;
    private boolean isRegistered;

    /**
     * Runs on the main thread, where the context delivers broadcasts; it updates isConnected
     * before deciding whether to notify.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast can arrive without any change in state, for example when one network
            // hands over to another: true stays true and no callback fires.
            boolean wasConnected = isConnected;
            isConnected = isConnected(context);
            if (wasConnected != isConnected) {
                listener.onConnectivityChanged(isConnected);
            }
        }
    };

    BroadcastNetworkMonitor(Context context, NetworkListener listener) {
        // Uses the application context, so the registration is not tied to an activity's lifetime.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    private boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, meaning null info, counts as disconnected.
        return info != null && info.isConnected();
    }

    @Override
    public void onStart() {
        if (!isRegistered) {
            // The baseline is taken before registering, so the first broadcast delivered on
            // registration is compared with the real state and not with the false default.
            isConnected = isConnected(context);
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            isRegistered = true;
        }
    }

    @Override
    public void onStop() {
        // The guard avoids the IllegalArgumentException that unregisterReceiver throws for a
        // receiver that is not registered.
        if (isRegistered) {
            context.unregisterReceiver(receiver);
            isRegistered = false;
        }
    }
}
