/*
 * Asks the AMap location client for one high-accuracy fix and hands it to a callback. The
 * constructor starts locating at once. The first non-null result is stored and passed to the
 * callback, and then stop() tears the client down, so each instance delivers at most one location.
 * Callers can call stop() earlier to cancel.
 */
package com.obvonia.ownertv.image;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.obvonia.ownertv.application.OwnerTVApp;

/**
 * 定位地址类
 */
public class LocationHelper {
    private AMapLocationClient client;
    private AMapLocationClientOption option;
    private LocationCallback callback;
    private PositionListener listener;
    private double latitude;
    private double longitude;
    //========================================================
    public LocationHelper(Context context, LocationCallback callback) {
        this.listener = new PositionListener();
        this.callback = callback;
        if (client == null) {
            client = new AMapLocationClient(context);
            option = new AMapLocationClientOption();
            client.setLocationListener(listener);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            client.setLocationOption(option);
            client.startLocation();
        }
    }

    public void stop() {
        // Clearing listener makes any late result be ignored, and nulling client lets stop() run
        // twice without error.
        listener = null;
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        client = null;
    }

    class PositionListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (listener != null && loc != null) {
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
                // callback must not be null, since it is called without a check.
                callback.callback(loc);
                stop();
                // The log runs after stop() and only reads the location already delivered.
                OwnerTVApp.log("---->","p:" + loc.getProvince()+"c:" + loc.getCity()+"addr" + loc.getAddress());
            }
        }
    }


    //========================================================
    public interface LocationCallback {
        void callback(AMapLocation loc);
    }

}
