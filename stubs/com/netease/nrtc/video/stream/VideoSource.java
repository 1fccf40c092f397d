// Stands in for the NetEase RTC SDK's local video source (com.netease.nrtc.video.stream.VideoSource): keeps its settings, opens no camera.
package com.netease.nrtc.video.stream;

public class VideoSource {
    public boolean capturing;
    public boolean paused;
    public int frameRate;
    public int width;
    public int height;
    public int scaleType;
    public int orientation;
    public int rotation;

    public void setCapturing(boolean capturing) {
        this.capturing = capturing;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setCaptureFormat(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void refresh() {
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
