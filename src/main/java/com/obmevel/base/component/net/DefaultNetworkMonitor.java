/*
 * Tracks connectivity on API 21 and later by holding a ConnectivityManager network callback
 * between onStart and onStop, and reports connect and disconnect transitions to a listener.
 * register sets the connected flag from the active network, clears the set of tracked networks,
 * then requests networks with an empty NetworkRequest. The callbacks add networks to that set and
 * remove them from it. The listener hears only changes: true when a network appears while
 * disconnected, and false when the last tracked network is lost.
 */
package com.obmevel.base.component.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.HashSet;
import java.util.Set;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DefaultNetworkMonitor implements NetworkMonitor {
    private final Context context;
    private final NetworkListener listener;
    private final NetworkRequest requestNetwork;
    /**
     * Networks reported as available. A disconnect is reported only once this set is empty, so
     * losing one of two networks raises no callback.
     */
    private final Set<Network> availableNetworks = new HashSet<>();

    private boolean isConnected;
    /**
     * Guards register and unregister so that a repeated onStart or onStop call does nothing.
     */
    private boolean isRegistered;

    DefaultNetworkMonitor(Context context, NetworkListener listener) {
        this.requestNetwork = new NetworkRequest.Builder()
                .build();
        // Stores the application context rather than the caller's context, so the monitor holds no
        // reference to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    private void register() {
        if (!isRegistered) {
            isConnected = isConnected(context);
            availableNetworks.clear();
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.requestNetwork(requestNetwork, networkCallback);
            isRegistered = true;
        }
    }

    private final ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    availableNetworks.add(network);
                    if (!isConnected) {
                        isConnected = true;
                        listener.onConnectivityChanged(true);
                    }
                }

                @Override
                public void onLost(Network network) {
                    availableNetworks.remove(network);
                    // Example: Wi-Fi and mobile are both available. Losing Wi-Fi leaves one entry,
                    // so nothing is reported; losing mobile then empties the set and reports
                    // false.
                    if (isConnected && availableNetworks.isEmpty()) {
                        isConnected = false;
                        listener.onConnectivityChanged(false);
                    }
                }
            };

    private void unregister() {
        if (isRegistered) {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkCallback);
            isRegistered = false;
        }
    }


    private boolean isConnected(final Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }
}
