/*
 * Static helpers pick a video quality value and a codec number from device level, resolution,
 * network type and hardware encoder availability. Tiers 1 to 5 map to quality values 2, 4, 5, 8
 * and 10 through getDefaultLevel and mapLevel. getQualityLevel picks a tier from DeviceLevel and
 * then lowers it by network type. When hwCodecPending is set, selectCodec and getQualityLevel
 * enable hardware encoding before asking whether it is available.
 */
package com.netease.nrtc.video.engine;

import android.content.Context;

import com.netease.nrtc.base.Checks;
import com.netease.nrtc.base.FeatureGate;
import com.netease.nrtc.utility.DeviceLevel;
import com.netease.nrtc.utility.FeatureSwitch;
import com.netease.nrtc.utility.SystemConfig;
import com.netease.nrtc.utility.network.NetworkType;
import com.netease.nrtc.video.codec.HardwareCodec;
import com.netease.nrtc.video.mapper.CodecLevelMapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoQualityConfig {

    public static AtomicBoolean hwCodecSupported;
    /**
     * Read with get() and no null check in selectCodec and getQualityLevel, so it must be assigned
     * before either runs.
     */
    public static AtomicBoolean hwCodecPending;

    /**
     * mapLevel overwrites this switch for tiers 1 to 5, so the result is 1→2, 2→4, 3→5, 4→8, 5→10,
     * and 8 for any other input.
     */
    private static int getDefaultLevel(int level) {
        int defaultLevel = 8;

        switch (level) {
            case 1:
                defaultLevel = 2;
                break;
            case 2:
                defaultLevel = 4;
                break;
            case 3:
                defaultLevel = 5;
                break;
            case 5:
                defaultLevel = 10;
                break;
        }

        return mapLevel(level, defaultLevel);
    }

    /**
     * Returns the tier's value, or defaultLevel unchanged when level is outside 1 to 5; for
     * example, mapLevel(7, 3) returns 3.
     */
    public static int mapLevel(int level, int defaultLevel) {
        switch (level) {
            case 1:
                defaultLevel = 2;
                break;
            case 2:
                defaultLevel = 4;
                break;
            case 3:
                defaultLevel = 5;
                break;
            case 4:
                defaultLevel = 8;
                break;
            case 5:
                defaultLevel = 10;
                break;
        }

        return defaultLevel;
    }

    public static boolean isLevelFour(int level) {
        boolean isLevelFour = false;

        switch (level) {
            case 4:
                isLevelFour = true;
                break;
        }

        return isLevelFour;
    }

    /**
     * forced returns 11, above every tier value (10 at most). Device levels 1, 2–3 and 4–5 get
     * tiers 1, 2 and 3 (values 2, 4 and 5); any other device level gets tier 4, value 8.
     */
    public static int getDefaultQuality(boolean forced) {
        if (forced) {
            return 11;
        }
        switch (DeviceLevel.getLevel()) {
            case 1:
                return getDefaultLevel(1);
            case 2:
            case 3:
                return getDefaultLevel(2);
            case 4:
            case 5:
                return getDefaultLevel(3);
            default:
                return getDefaultLevel(4);
        }
    }

    /**
     * Buckets by pixel count: 320x120=38400→1, 640x360=230400→3, 640x480=307200→4, and anything
     * above 409920→5, including sizes above 921600. A product that is zero or negative, including
     * one wrapped by int overflow, is rejected by Checks.checkArgument.
     */
    public static int getResolutionLevel(int width, int height) {
        int pixels = width * height;
        Checks.checkArgument(pixels > 0);

        if (pixels <= 38400) {
            return 1;
        }

        if (pixels <= 153600) {
            return 2;
        }

        if (pixels <= 230400) {
            return 3;
        }

        if (pixels <= 409920) {
            return 4;
        }

        if (pixels <= 921600) {
            return 5;
        }

        return 5;
    }

    public static int selectCodec(Context context, int width, int height) {
        // 4 is kept when hardware encoding is available and feature switch 4 is on, or replaced by
        // CodecLevelMapper's level for an enabled custom codec; the fallback branch yields 1
        // unless it decides on hardware.
        int codec = 4;
        boolean useHardware = false;
        SystemConfig systemConfig = SystemConfig.getInstance();
        if (systemConfig.customCodecEnabled && FeatureGate.isEnabled(systemConfig.customCodec)) {
            codec = CodecLevelMapper.getLevel(SystemConfig.getInstance().customCodec);
        } else if (!HardwareCodec.isEncodingAvailable() || !FeatureSwitch.isOn(4L)) {
            if (!hwCodecPending.get()) {
                long pixels = width * height;
                // Hardware is considered only above 230400 pixels, and then when pixels reach
                // 409920, the device level is below 7, or the network type is 10; for example,
                // 640x480 on device level 8 with network type 20 stays at 1.
                if (pixels > 230400L && (pixels <= 230400L || pixels >= 409920L || DeviceLevel.getLevel() < 7
                        || NetworkType.getType(context.getApplicationContext()) == 10)) {
                    useHardware = HardwareCodec.isEncodingAvailable();
                }
            } else {
                // A pending flag skips the size and network tests and enables hardware encoding
                // before asking whether it is available.
                HardwareCodec.enableEncoding();
                useHardware = HardwareCodec.isEncodingAvailable();
            }
            if (!useHardware) {
                codec = 1;
            }
        }
        return codec;
    }

    /**
     * Device levels 8–10 reach tier 5 (10) only when hardware encoding is available and either the
     * network type is 10 or 20 or the pending flag forced encoding on; all other device levels get
     * tiers 1, 2 or 4.
     */
    public static int getQualityLevel(Context context, boolean conservative) {
        int level;
        switch (DeviceLevel.getLevel()) {
            case 1:
                level = getDefaultLevel(1);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                level = getDefaultLevel(2);
                break;
            case 6:
                level = getDefaultLevel(4);
                break;
            case 7:
                level = getDefaultLevel(4);
                break;
            case 8:
            case 9:
            case 10:
                boolean useHardware;
                if (!hwCodecPending.get()) {
                    int networkType = NetworkType.getType(context.getApplicationContext());
                    if (20 != networkType && 10 != networkType) {
                        useHardware = false;
                    } else {
                        useHardware = HardwareCodec.isEncodingAvailable();
                    }
                } else {
                    HardwareCodec.enableEncoding();
                    useHardware = HardwareCodec.isEncodingAvailable();
                }
                if (!useHardware) {
                    level = getDefaultLevel(4);
                    break;
                } else {
                    level = getDefaultLevel(5);
                    break;
                }
            default:
                level = getDefaultLevel(4);
                break;
        }
        // The network type is read again. Only 10 exceeds the tier-4 value 8, so off networks 10
        // and 20 a 10 drops to 5 when conservative, otherwise to 8; for example, device level 9
        // with the pending flag on network type 0 gives 5 or 8.
        int networkType = NetworkType.getType(context.getApplicationContext());
        if (level > getDefaultLevel(4) && 10 != networkType && 20 != networkType) {
            level = conservative ? getDefaultLevel(3) : getDefaultLevel(4);
        }
        if (level > getDefaultLevel(5)) {
            return conservative ? getDefaultLevel(4) : getDefaultLevel(5);
        } else {
            return level;
        }
    }

    /**
     * Both toggles act through HardwareCodec's static methods, so they apply process-wide rather
     * than to one session.
     */
    public static void setHardwareDecoding(boolean enabled) {
        if (enabled) {
            HardwareCodec.enableDecoding();
        } else {
            HardwareCodec.disableDecoding();
        }
    }

    public static void setHardwareEncoding(boolean enabled) {
        if (enabled) {
            HardwareCodec.enableEncoding();
        } else {
            HardwareCodec.disableEncoding();
        }
    }
}
