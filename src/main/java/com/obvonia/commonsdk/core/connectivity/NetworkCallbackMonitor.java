/*
 * Tracks connectivity with a ConnectivityManager network callback and calls the listener only when
 * the state flips. start samples the active network, then requests a network with a plain request,
 * and stop unregisters the callback. The registered flag makes repeated start or stop calls do
 * nothing. The connected flag is shared by register and both callback methods.
 */
package com.obvonia.commonsdk.core.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

public class NetworkCallbackMonitor implements ConnectivityMonitor {
    private final Context appContext;
    private final ConnectivityMonitor.ConnectivityListener listener;

    /**
     * Seeded by register; onAvailable and onLost report only when they change it.
     */
    private boolean connected;

    private boolean registered;

    /**
     * Built with no extra options set.
     */
    private final NetworkRequest request = new NetworkRequest.Builder().build();
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Several networks can become available in turn; only the first one that arrives while
            // disconnected triggers a callback.
            if (!connected) {
                connected = true;
                listener.onConnectivityChanged(true);
            }
        }

        @Override
        public void onLost(Network network) {
            // A lost network reports disconnected only when no other network is still up.
            if (connected && !isNetworkConnected(appContext)) {
                connected = false;
                listener.onConnectivityChanged(false);
            }
        }
    };

    NetworkCallbackMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void register() {
        if (registered) {
            return;
        }

        // Baseline taken before the callback is requested, so an onAvailable for a network that is
        // already connected reports nothing.
        connected = isNetworkConnected(appContext);
        ConnectivityManager connectivityManager =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.requestNetwork(request, callback);
        registered = true;
    }

    private void unregister() {
        if (!registered) {
            return;
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Must be the same callback object that was passed to requestNetwork.
        connectivityManager.unregisterNetworkCallback(callback);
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
