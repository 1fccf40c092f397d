/*
 * Tracks whether the device has a connected active network by listening for the system
 * connectivity broadcast, and calls the listener only when that state flips. start samples the
 * current state and registers the receiver, and stop unregisters it. The registered flag makes
 * repeated start or stop calls do nothing.
 */
package com.obvonia.commonsdk.core.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BroadcastConnectivityMonitor implements ConnectivityMonitor {

    private final Context appContext;
    private final ConnectivityMonitor.ConnectivityListener listener;

    private boolean registered;

    /**
     * Last known state. register seeds it, so the first broadcast reaches the listener only if the
     * state really differs.
     */
    private boolean connected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares against the stored state, so a broadcast that leaves the state unchanged
            // (connected to connected) produces no callback.
            boolean wasConnected = connected;
            connected = isNetworkConnected(context);
            if (wasConnected != connected) {
                listener.onConnectivityChanged(connected);
            }
        }
    };

    BroadcastConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // Registering and unregistering both go through this one application context, so the two
        // calls pair on the same object.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network returns null, which counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    private void register() {
        if (registered) {
            return;
        }

        // Sampled before registering, so the receiver has a baseline to compare its first
        // broadcast against.
        connected = isNetworkConnected(appContext);
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    private void unregister() {
        if (!registered) {
            return;
        }

        appContext.unregisterReceiver(receiver);
        registered = false;
    }

    @Override
    public void start() {
        register();
    }

    @Override
    public void stop() {
        unregister();
    }
}
