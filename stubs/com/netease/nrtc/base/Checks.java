// Stands in for the NetEase RTC SDK's argument checks (com.netease.nrtc.base.Checks).
package com.netease.nrtc.base;

public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
