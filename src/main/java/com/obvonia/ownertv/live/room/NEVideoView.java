package com.obvonia.ownertv.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.netease.neliveplayer.NELivePlayer;

/**
 * Surface the live stream is played on: it hands the path and its surface to the NetEase player
 * and passes the player's prepared, completion and error reports on to the listeners set here.
 */
public class NEVideoView extends SurfaceView {
    private final NELivePlayer player = new NELivePlayer();
    private PlaybackListener playbackListener;
    private NEMediaController mediaController;
    private NELivePlayer.OnCompletionListener completionListener;
    private boolean startRequested;

    /**
     * Told the size of the video once it is prepared and its size is known.
     */
    public interface PlaybackListener {
        void onVideoSizeChanged(int videoWidth, int videoHeight);
    }

    public interface OnVideoSizeChangedListener extends PlaybackListener {
    }

    public NEVideoView(Context context) {
        super(context);
        init();
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // the player draws on this view's surface while it exists
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        player.setOnPreparedListener(p -> {
            // a player that has decoded no frame knows no size yet, and tells none
            if (playbackListener != null && p.getVideoHeight() > 0) {
                playbackListener.onVideoSizeChanged(p.getVideoWidth(), p.getVideoHeight());
            }
            if (mediaController != null) {
                mediaController.show();
            }
            if (startRequested) {
                p.start();
            }
        });
        player.setOnCompletionListener(p -> {
            if (completionListener != null) {
                completionListener.onCompletion(p);
            }
        });
        player.setOnErrorListener((p, what, extra) -> {
            if (mediaController != null) {
                mediaController.hide();
            }
            return true;
        });
    }

    public void setBufferStrategy(int strategy) {
        player.setBufferStrategy(strategy);
    }

    public void setMediaType(String mediaType) {
    }

    public void setHardwareDecoder(boolean enabled) {
        player.setHardwareDecoder(enabled);
    }

    public void setPauseInBackground(boolean pause) {
    }

    public void setLogLevel(int level) {
    }

    public void setVideoScalingMode(int mode) {
    }

    public void setMediaController(NEMediaController controller) {
        mediaController = controller;
    }

    public void setPlaybackListener(PlaybackListener listener) {
        playbackListener = listener;
    }

    public void setOnCompletionListener(NELivePlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setVideoPath(String path) {
        player.setDataSource(path);
        player.prepareAsync();
    }

    /**
     * Plays once the path is prepared.
     */
    public void start() {
        startRequested = true;
        player.start();
    }

    public void pause() {
        startRequested = false;
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void release() {
        player.release();
    }
}
