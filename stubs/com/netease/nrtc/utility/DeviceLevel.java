// Stands in for the NetEase RTC SDK's device rating (com.netease.nrtc.utility.DeviceLevel): a fixed middle level.
package com.netease.nrtc.utility;

public final class DeviceLevel {
    public static int getLevel() {
        return 5;
    }
}
