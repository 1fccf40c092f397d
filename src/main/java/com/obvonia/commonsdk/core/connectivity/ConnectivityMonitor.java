/*
 * Starts and stops reporting network connectivity changes to a listener.
 */
package com.obvonia.commonsdk.core.connectivity;

public interface ConnectivityMonitor {
    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }

    void start();

    void stop();
}
