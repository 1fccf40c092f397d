// Stands in for the NetEase RTC SDK's system configuration (com.netease.nrtc.utility.SystemConfig): no custom codec.
package com.netease.nrtc.utility;

public final class SystemConfig {
    private static final SystemConfig INSTANCE = new SystemConfig();

    public boolean customCodecEnabled;
    public int customCodec;

    public static SystemConfig getInstance() {
        return INSTANCE;
    }
}
