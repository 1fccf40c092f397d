// Stands in for ShareSDK's entry point (cn.sharesdk.framework.ShareSDK): no platform client is installed here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    /** Nothing to set up: no platform client to reach. */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
