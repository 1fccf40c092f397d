/*
 * Picks a monitor implementation. With the network-state permission granted, it returns a
 * broadcast receiver below Lollipop and a network callback from Lollipop on. Without the
 * permission it returns a monitor that never reports.
 */
package com.obvonia.commonsdk.core.connectivity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class ConnectivityMonitorFactory {
    /**
     * Shared instance; the factory holds no state.
     */
    public static final ConnectivityMonitorFactory INSTANCE = new ConnectivityMonitorFactory();

    public ConnectivityMonitor create(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        int res = context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE);
        boolean hasPermission = res == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return new BroadcastConnectivityMonitor(context, listener);
            } else {
                return new NetworkCallbackMonitor(context, listener);
            }
        } else {
            return new NoopConnectivityMonitor();
        }
    }
}
