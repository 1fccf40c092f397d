/*
 * Adapts a Camera1Session to the capturer API. initialize builds the session once and keeps the
 * switch handler. Each later control call forwards to the session only when one exists, so calls
 * made before initialize or after dispose do nothing or return a fallback value. LogAdapter sends
 * the camera library's static logger output into Trace. dispose drops the session and handler, so
 * a later initialize can build a fresh session.
 */
package com.netease.nrtc.video.capture.camera1;

import android.content.Context;

import com.netease.media.camera.Logging;
import com.netease.media.camera.capture.CameraSession;
import com.netease.media.camera.capture.FrameListener;
import com.netease.media.camera.capture.camera1.Camera1Session;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.video.capture.AbstractCameraCapturer;

public final class Camera1Capturer extends AbstractCameraCapturer {

    /**
     * Null until initialize and again after dispose; every method checks it before use.
     */
    private CameraSession capturer;
    /**
     * Set in initialize and passed to each switchCamera call on the session.
     */
    private CameraSession.SwitchHandler switchCallback;

    /**
     * Forwards each camera library log call to Trace at the same level; initialize installs it as
     * the library's global logger.
     */
    static final class LogAdapter implements Logging.Logger {

        @Override
        public void info(String tag, String message) {
            Trace.info(tag, message);
        }

        @Override
        public void debug(String tag, String message) {
            Trace.debug(tag, message);
        }

        @Override
        public void warn(String tag, String message) {
            Trace.warn(tag, message);
        }

        @Override
        public void error(String tag, String message) {
            Trace.error(tag, message);
        }

        /**
         * Trace takes no throwable, so the message is logged first and then each stack frame of
         * the throwable itself as its own warning line; the cause's frames are not logged.
         */
        @Override
        public void warn(String tag, String message, Throwable throwable) {
            Trace.warn(tag, message);
            for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                Trace.warn(tag, stackTraceElement.toString());
            }
        }

        @Override
        public void error(String tag, String message, Throwable throwable) {
            Trace.error(tag, message);
            for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                Trace.error(tag, stackTraceElement.toString());
            }
        }
    }

    public Camera1Capturer() {
        Trace.info("Camera1CapturerImpl", "ctor");
    }

    @Override
    public void dispose() {
        // Repeat calls find null and do nothing, so "dispose done" is logged at most once per
        // session.
        if (null != this.capturer) {
            this.capturer.dispose();
            this.capturer = null;
            this.switchCallback = null;
            Trace.info("Camera1CapturerImpl", "dispose done");
        }
    }

    public final void stopCapture() throws InterruptedException {
        Trace.info("Camera1CapturerImpl", "stopCapture");
        if (null != this.capturer) {
            this.capturer.stopCapture();
        }
    }

    public final void startCapture(int width, int height, int framerate) {
        Trace.info("Camera1CapturerImpl", "startCapture");
        if (null != this.capturer) {
            this.capturer.startCapture(width, height, framerate);
        }
    }

    /**
     * Synchronized and guarded by the null check, so only the first call after construction or
     * dispose creates a session; later calls ignore all their arguments, including a new switch
     * handler.
     */
    public final synchronized void initialize(Context context, CameraSession.EventsHandler eventsHandler, CameraSession.SwitchHandler switchCameraHandler, FrameListener encodeFrameListener, boolean enableAutoFocus) {
        if (null == this.capturer) {
            this.switchCallback = switchCameraHandler;

            // Assigns a static field, so the adapter also receives log output from every other
            // camera session in the process.
            Logging.logger = new LogAdapter();

            this.capturer = new Camera1Session(enableAutoFocus, eventsHandler);
            if (null != this.capturer) {
                this.capturer.initialize(context, encodeFrameListener);
            }

            Trace.info("Camera1CapturerImpl", "initialized");
        }
    }

    @Override
    public final void changeCaptureFormat(int width, int height, int framerate) {
        Trace.info("Camera1CapturerImpl", "changeCaptureFormat");
        if (null != this.capturer) {
            this.capturer.changeCaptureFormat(width, height, framerate);
        }
    }

    @Override
    public final int getCurrentZoom() {
        // Stays 0 when no session exists.
        int zoom = 0;

        if (null != this.capturer) {
            zoom = this.capturer.getCurrentZoom();
        }

        Trace.info("Camera1CapturerImpl", "getCurrentZoom -> " + zoom);
        return zoom;
    }

    @Override
    public final int getMaxZoom() {
        int zoom = 0;

        if (null != this.capturer) {
            zoom = this.capturer.getMaxZoom();
        }

        Trace.info("Camera1CapturerImpl", "getCurrentZoom -> " + zoom);
        return zoom;
    }

    @Override
    public final void setAutoFocus(boolean enabled) {
        Trace.info("Camera1CapturerImpl", "setAutoFocus -> " + String.valueOf(enabled));
        if (null != this.capturer) {
            this.capturer.setAutoFocus(enabled);
        }
    }

    @Override
    public final int setFlash(boolean on) {
        Trace.info("Camera1CapturerImpl", "setFlash -> " + on);
        if (null != this.capturer) {
            return this.capturer.setFlash(on);
        }
        // Without a session this returns 1; with one it returns whatever the session's setFlash
        // reports.
        return 1;
    }

    @Override
    public final void setFocus() {
        Trace.info("Camera1CapturerImpl", "setFocus");
        if (null != this.capturer) {
            this.capturer.setFocus();
        }
    }

    @Override
    public final void setZoom(int zoom) {
        Trace.info("Camera1CapturerImpl", "setZoom -> " + zoom);
        if (null != this.capturer) {
            this.capturer.setZoom(zoom);
        }
    }

    @Override
    public final int switchCamera() {
        Trace.info("Camera1CapturerImpl", "switchCamera");

        // Returns 0 once the request is passed to the session with the handler from initialize,
        // and -1 when there is no session.
        if (null != this.capturer) {
            this.capturer.switchCamera(switchCallback);
            return 0;
        }

        return -1;
    }
}
