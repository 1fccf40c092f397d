/*
 * Routes video control calls either to the local VideoSource or to per-user VideoRenderers held in
 * RendererManager. A uid equal to localUid targets the source (pause and resume also treat 0 as
 * local); any other uid is looked up in the renderer map, and nothing happens if no renderer is
 * registered. Adding or removing renderers takes the manager's write lock, while lookups and
 * broadcasts take the read lock. Several lookups may run together, but never alongside a map
 * change. Scale type and mirror are also stored in the manager, so renderers added later start
 * from the last broadcast values.
 */
package com.netease.nrtc.video.engine;

import android.content.Context;

import com.netease.nrtc.base.Trace;
import com.netease.nrtc.engine.options.EngineOptions;
import com.netease.nrtc.video.RendererManager;
import com.netease.nrtc.video.stream.VideoRenderer;
import com.netease.nrtc.video.stream.VideoRendererImpl;
import com.netease.nrtc.video.stream.VideoSource;
import com.netease.nrtc.video.stream.VideoSourceFactory;

public final class VideoEngine {

    public VideoSource source = null;
    public RendererManager rendererManager = null;
    /**
     * Defaults to 0, which pauseVideo and resumeVideo already treat as local; orientation and
     * rotation match only this exact value.
     */
    public long localUid;

    /**
     * Source and renderer manager are built from the same config, and every method below uses them
     * without a null check.
     */
    public VideoEngine(Context context, EngineOptions options, VideoConfig config) {
        source = VideoSourceFactory.create(context, options, config);
        rendererManager = new RendererManager(context, config);
        Trace.info("VideoEngine2", "video engine 2 create");
    }

    public final void startCapture() {
        source.setCapturing(true);
    }

    public final void setFrameRate(int frameRate) {
        source.setFrameRate(frameRate);
    }

    public final void setCaptureFormat(int width, int height, int frameRate) {
        source.setCaptureFormat(width, height, frameRate);
    }

    public final void removeRenderer(long uid) {
        RendererManager manager = rendererManager;
        try {
            // Write lock because the map itself changes; readers iterating the renderers never see
            // a half-removed entry.
            manager.lock.writeLock().lock();
            VideoRenderer renderer = manager.renderers.remove(uid);
            if (renderer != null) {
                // Released while the lock is still held, so no other call can look up this
                // renderer during or after its release.
                renderer.release();
            }
        } finally {
            manager.lock.writeLock().unlock();
        }
    }

    public final void addRenderer(long uid, int renderMode) {
        RendererManager manager = rendererManager;
        try {
            manager.lock.writeLock().lock();
            // A duplicate uid is ignored, keeping the existing renderer and its original render
            // mode.
            if (!manager.renderers.containsKey(uid)) {
                VideoRenderer renderer = new VideoRendererImpl(manager.context, manager.eglContext, manager.listeners,
                        manager.config, uid, renderMode);
                manager.renderers.put(uid, renderer);
                // new renderers take over the current shared settings
                renderer.setScaleType(manager.scaleType.get());
                renderer.setMirror(manager.mirror.get());
            }
        } finally {
            manager.lock.writeLock().unlock();
        }
    }

    public final void setRemoteMirror(boolean mirror) {
        RendererManager manager = rendererManager;
        try {
            // Only the read lock is needed because the map is not modified, so two broadcast calls
            // may run concurrently.
            manager.lock.readLock().lock();
            for (VideoRenderer renderer : manager.renderers.values()) {
                renderer.setMirror(mirror);
            }
            // Stored under the same lock as the loop. addRenderer needs the write lock, so a new
            // renderer is either added before and updated by the loop, or added after and reads
            // this stored value.
            manager.mirror.set(mirror);
        } finally {
            manager.lock.readLock().unlock();
        }
    }

    public final void stopCapture() {
        source.setCapturing(false);
    }

    public final void setScaleType(int scaleType) {
        // The source also gets the scale type, whereas setRemoteMirror changes only remote
        // renderers.
        source.setScaleType(scaleType);
        RendererManager manager = rendererManager;
        try {
            manager.lock.readLock().lock();
            for (VideoRenderer renderer : manager.renderers.values()) {
                renderer.setScaleType(scaleType);
            }
            manager.scaleType.set(scaleType);
        } finally {
            manager.lock.readLock().unlock();
        }
    }

    /**
     * true refreshes only the source; false refreshes every remote renderer, not a single uid.
     */
    public final void refreshVideo(boolean local) {
        if (local) {
            source.refresh();
        } else {
            RendererManager manager = rendererManager;
            try {
                manager.lock.readLock().lock();
                for (VideoRenderer renderer : manager.renderers.values()) {
                    renderer.refresh();
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    public final void pauseVideo(long uid) {
        // Here 0 also means the local stream; a uid with no renderer is ignored without error.
        if (uid == localUid || uid == 0) {
            source.setPaused(true);
        } else {
            RendererManager manager = rendererManager;
            try {
                manager.lock.readLock().lock();
                VideoRenderer renderer = manager.renderers.get(uid);
                if (renderer != null) {
                    renderer.setPaused(true);
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    public final void setVideoOrientation(long uid, int orientation) {
        // Only an exact localUid match reaches the source; uid 0 goes to the renderer lookup
        // unless localUid is also 0.
        if (uid == localUid) {
            source.setOrientation(orientation);
        } else {
            RendererManager manager = rendererManager;
            try {
                manager.lock.readLock().lock();
                VideoRenderer renderer = manager.renderers.get(uid);
                if (renderer != null) {
                    renderer.setOrientation(orientation);
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    public final void resumeVideo(long uid) {
        if (uid == localUid || uid == 0) {
            source.setPaused(false);
        } else {
            RendererManager manager = rendererManager;
            try {
                manager.lock.readLock().lock();
                VideoRenderer renderer = manager.renderers.get(uid);
                if (renderer != null) {
                    renderer.setPaused(false);
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    public final void setVideoRotation(long uid, int rotation) {
        if (uid == localUid) {
            source.setRotation(rotation);
        } else {
            RendererManager manager = rendererManager;
            try {
                manager.lock.readLock().lock();
                VideoRenderer renderer = manager.renderers.get(uid);
                if (renderer != null) {
                    renderer.setRotation(rotation);
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    /**
     * Changes only remote renderers; an unknown uid is ignored.
     */
    public final void showRemoteVideo(long uid) {
        RendererManager manager = rendererManager;
        try {
            manager.lock.readLock().lock();
            VideoRenderer renderer = manager.renderers.get(uid);
            if (renderer != null) {
                renderer.setVisible(true);
            }
        } finally {
            manager.lock.readLock().unlock();
        }
    }

    public final void hideRemoteVideo(long uid) {
        RendererManager manager = rendererManager;
        try {
            manager.lock.readLock().lock();
            VideoRenderer renderer = manager.renderers.get(uid);
            if (renderer != null) {
                renderer.setVisible(false);
            }
        } finally {
            manager.lock.readLock().unlock();
        }
    }
}
