// Stands in for the NetEase camera library's camera session type (com.netease.media.camera.capture.CameraSession).
package com.netease.media.camera.capture;

import android.content.Context;

public interface CameraSession {
    interface EventsHandler {
    }

    interface SwitchHandler {
    }

    void initialize(Context context, FrameListener frameListener);

    void startCapture(int width, int height, int frameRate);

    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int frameRate);

    void dispose();

    int getCurrentZoom();

    int getMaxZoom();

    void setAutoFocus(boolean enabled);

    int setFlash(boolean on);

    void setFocus();

    void setZoom(int zoom);

    void switchCamera(SwitchHandler handler);
}
