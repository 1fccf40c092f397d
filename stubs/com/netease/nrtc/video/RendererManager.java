// Stands in for the NetEase RTC SDK's renderer registry (com.netease.nrtc.video.RendererManager): the renderers by uid and their shared settings.
package com.netease.nrtc.video;

import android.content.Context;

import com.netease.nrtc.video.engine.VideoConfig;
import com.netease.nrtc.video.stream.VideoRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RendererManager {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Map<Long, VideoRenderer> renderers = new HashMap<>();
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public final AtomicInteger scaleType = new AtomicInteger();
    public final AtomicBoolean mirror = new AtomicBoolean();
    public final Context context;
    public final VideoConfig config;
    /** No GL context here: the renderers draw nothing. */
    public final Object eglContext = null;

    public RendererManager(Context context, VideoConfig config) {
        this.context = context;
        this.config = config;
    }
}
