// Stand-in for the NetEase IM UI kit's NetworkUtil (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetAvailable(context);
    }
}
