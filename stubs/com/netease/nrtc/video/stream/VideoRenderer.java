// Stands in for the NetEase RTC SDK's remote video renderer (com.netease.nrtc.video.stream.VideoRenderer).
package com.netease.nrtc.video.stream;

public interface VideoRenderer {
    void release();

    void refresh();

    void setScaleType(int scaleType);

    void setMirror(boolean mirror);

    void setPaused(boolean paused);

    void setOrientation(int orientation);

    void setRotation(int rotation);

    void setVisible(boolean visible);
}
