// Stands in for the NetEase RTC SDK's public camera capturer type (com.netease.nrtc.sdk.common.CameraCapturer).
package com.netease.nrtc.sdk.common;

public abstract class CameraCapturer {
    public abstract int getCurrentZoom();

    public abstract int getMaxZoom();

    public abstract void setAutoFocus(boolean enabled);

    public abstract int setFlash(boolean on);

    public abstract void setFocus();

    public abstract void setZoom(int zoom);

    public abstract int switchCamera();
}
