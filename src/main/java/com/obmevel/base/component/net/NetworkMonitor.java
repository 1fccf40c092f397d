/*
 * Contract for a start/stop connectivity monitor with a listener for connectivity changes.
 */
package com.obmevel.base.component.net;

public interface NetworkMonitor {
    void onStart();

    void onStop();

    public static interface NetworkListener {
        void onConnectivityChanged(final boolean isConnected);
    }
}
