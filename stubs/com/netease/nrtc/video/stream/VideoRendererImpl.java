// Stands in for the NetEase RTC SDK's renderer of one user's video (com.netease.nrtc.video.stream.VideoRendererImpl): keeps its settings, draws nothing.
package com.netease.nrtc.video.stream;

import android.content.Context;

import com.netease.nrtc.video.engine.VideoConfig;

import java.util.List;

public class VideoRendererImpl implements VideoRenderer {
    public final long uid;
    public final int renderMode;
    public int scaleType;
    public int orientation;
    public int rotation;
    public boolean mirror;
    public boolean paused;
    public boolean visible = true;
    public boolean released;

    /**
     * Only uid and renderMode are kept; the context, GL context, listeners and config that a
     * drawing renderer would use are ignored.
     */
    public VideoRendererImpl(Context context, Object eglContext, List<Object> listeners, VideoConfig config,
                             long uid, int renderMode) {
        this.uid = uid;
        this.renderMode = renderMode;
    }

    @Override
    public void release() {
        released = true;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
