// Stands in for the NetEase RTC SDK's hardware codec switch (com.netease.nrtc.video.codec.HardwareCodec): this host has no hardware codec, so switching it on changes nothing.
package com.netease.nrtc.video.codec;

public final class HardwareCodec {
    public static boolean isEncodingAvailable() {
        return false;
    }

    public static void enableEncoding() {
    }

    public static void disableEncoding() {
    }

    public static void enableDecoding() {
    }

    public static void disableDecoding() {
    }
}
