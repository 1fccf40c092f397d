/*
 * Reads and stores the packet amount range in preferences as text.
 */
package com.obvonia.ownertv.image;

import com.obvonia.lib_data.entity.RangeEntity;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.mine.model.LocationHolder;

/**
 * 红包配置
 */
public class PacketConfig {
    private static final String TAG = PacketConfig.class.getSimpleName();

    public static double parseDouble(String text){
        // Null, empty or non-numeric text logs the error and yields 0.
        double dbl = 0;
        try {
            dbl = Double.parseDouble(text);
        } catch (Exception e) {
            OwnerTVApp.log(TAG,e.getMessage());
        }
        return dbl;
    }

    public static LocationHolder.Coordinate getRange() {
        String low = Preferences.getString("CF_PACKET_LOW", "0.01");
        String top = Preferences.getString("CF_PACKET_TOP", "1000000");
        // The range reuses a Coordinate: latitude holds the low amount and longitude the top one,
        // so a saved low of "abc" reads back as 0.
        LocationHolder.Coordinate range = new LocationHolder.Coordinate();
        range.latitude = parseDouble(low);
        range.longitude = parseDouble(top);
        return range;
    }

    public static void saveRange(RangeEntity range) {
        // A null range leaves the saved values unchanged.
        if (range != null) {
            Preferences.saveString("CF_PACKET_LOW",range.low);
            Preferences.saveString("CF_PACKET_TOP",range.top);
        }
    }
}
