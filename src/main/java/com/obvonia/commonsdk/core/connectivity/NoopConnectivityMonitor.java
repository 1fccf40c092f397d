/*
 * Does nothing on start or stop, so listeners never hear changes.
 */
package com.obvonia.commonsdk.core.connectivity;

public class NoopConnectivityMonitor implements ConnectivityMonitor {

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
