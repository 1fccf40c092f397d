package com.obmevel.base.component.net;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.Context;
import android.os.Build;

public class NetworkMonitorFactory {
    public static final NetworkMonitorFactory DEFAULT_FACTORY = new NetworkMonitorFactory();

    /**
     * Creates a new network monitor. If the context doesn't have the appropriate permissions, a
     * NullConnectivityMonitor is returned, otherwise a BroadcastNetworkMonitor for API < 21 or
     * DefaultNetworkMonitor for API >= 21.
     */
    public NetworkMonitor build(Context context, NetworkMonitor.NetworkListener listener) {
        // Without ACCESS_NETWORK_STATE the ConnectivityManager queries cannot run, so a do-nothing
        // monitor is returned instead.
        boolean networkStatePermissionGranted =
                ((context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                        == PERMISSION_GRANTED)
                        ? true
                        : false);
        if (networkStatePermissionGranted) {
            // DefaultNetworkMonitor needs the NetworkCallback API from API 21. Older devices use
            // the broadcast-based monitor.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return new BroadcastNetworkMonitor(context, listener);
            } else {
                return new DefaultNetworkMonitor(context, listener);
            }
        } else {
            return new NullConnectivityMonitor();
        }
    }
}
