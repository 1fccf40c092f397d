/*
 * Declares the capturer lifecycle on top of CameraCapturer: initialize wires a context, session
 * handlers and a frame listener, then start, change format and stop control capture, and dispose
 * releases it.
 */
package com.netease.nrtc.video.capture;

import android.content.Context;

import com.netease.media.camera.capture.CameraSession;
import com.netease.media.camera.capture.FrameListener;
import com.netease.nrtc.sdk.common.CameraCapturer;

// base class of the engine's camera capturers
public abstract class AbstractCameraCapturer extends CameraCapturer {

    abstract public void dispose();

    abstract public void changeCaptureFormat(int width, int height, int fps);

    public abstract void initialize(Context context, CameraSession.EventsHandler eventsHandler, CameraSession.SwitchHandler switchCameraHandler, FrameListener encodeFrameListener, boolean enableAutoFocus);
    public abstract void startCapture(int width, int height, int fps);
    /**
     * Declared to throw InterruptedException, so callers must handle being interrupted while
     * capture stops.
     */
    public abstract void stopCapture() throws InterruptedException;
}
