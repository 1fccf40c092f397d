/*
 * No-op monitor: start and stop do nothing and never notify.
 */
package com.obmevel.base.component.net;

public class NullConnectivityMonitor implements NetworkMonitor {
    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
