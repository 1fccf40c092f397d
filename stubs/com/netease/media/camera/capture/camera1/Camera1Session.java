// Stands in for the NetEase camera library's Camera1 session (com.netease.media.camera.capture.camera1.Camera1Session): opens no camera, so it has no zoom and no flash.
package com.netease.media.camera.capture.camera1;

import android.content.Context;

import com.netease.media.camera.Logging;
import com.netease.media.camera.capture.CameraSession;
import com.netease.media.camera.capture.FrameListener;

public class Camera1Session implements CameraSession {
    private static final String TAG = "Camera1Session";

    /**
     * Both arguments are ignored in this stub, so no camera events ever reach eventsHandler,
     * whereas the library's session opens the camera and reports its events there.
     */
    public Camera1Session(boolean enableAutoFocus, EventsHandler eventsHandler) {
    }

    private static void log(String message) {
        if (Logging.logger != null) {
            Logging.logger.info(TAG, message);
        }
    }

    @Override
    public void initialize(Context context, FrameListener frameListener) {
        log("initialize: no camera on this host");
    }

    @Override
    public void startCapture(int width, int height, int frameRate) {
        log("startCapture " + width + "x" + height + "@" + frameRate + ": no frames");
    }

    @Override
    public void stopCapture() {
        log("stopCapture");
    }

    @Override
    public void changeCaptureFormat(int width, int height, int frameRate) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public int getCurrentZoom() {
        return 0;
    }

    @Override
    public int getMaxZoom() {
        return 0;
    }

    @Override
    public void setAutoFocus(boolean enabled) {
    }

    /** 1: no flash to switch. */
    @Override
    public int setFlash(boolean on) {
        return 1;
    }

    @Override
    public void setFocus() {
    }

    @Override
    public void setZoom(int zoom) {
    }

    @Override
    public void switchCamera(SwitchHandler handler) {
        log("switchCamera: no other camera");
    }
}
