// Stands in for the NetEase RTC SDK's feature gate (com.netease.nrtc.base.FeatureGate): no feature is gated on.
package com.netease.nrtc.base;

public final class FeatureGate {
    public static boolean isEnabled(int feature) {
        return false;
    }
}
