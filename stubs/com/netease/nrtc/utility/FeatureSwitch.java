// Stands in for the NetEase RTC SDK's server feature switches (com.netease.nrtc.utility.FeatureSwitch): all off.
package com.netease.nrtc.utility;

public final class FeatureSwitch {
    public static boolean isOn(long feature) {
        return false;
    }
}
