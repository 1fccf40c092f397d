// Stands in for the NetEase live player (com.netease.neliveplayer.NELivePlayer): decodes and draws nothing, reports prepare/completion/errors to its listeners.
package com.netease.neliveplayer;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class NELivePlayer {
    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(NELivePlayer player);
    }

    public interface OnErrorListener {
        boolean onError(NELivePlayer player, int what, int extra);
    }

    /** Error code for a missing source. */
    public static final int ERROR_NO_SOURCE = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private String path;
    private boolean prepared;
    private boolean playing;

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setDataSource(String path) {
        this.path = path;
        prepared = false;
    }

    /** Nothing here draws, so the surface is not kept. */
    public void setDisplay(SurfaceHolder holder) {
    }

    /** No decoder here to tune. */
    public void setBufferStrategy(int strategy) {
    }

    public void setHardwareDecoder(boolean enabled) {
    }

    /** Reports prepared on the main thread, or an error when no source was set. */
    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (path == null || path.isEmpty()) {
                    if (errorListener != null) {
                        errorListener.onError(NELivePlayer.this, ERROR_NO_SOURCE, 0);
                    }
                    return;
                }
                prepared = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared(NELivePlayer.this);
                }
            }
        });
    }

    /**
     * A network stream plays on until stopped; any other source has nothing this player can
     * decode, so it completes at once.
     */
    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        if (!path.contains("://") || path.startsWith("file:")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    playing = false;
                    if (completionListener != null) {
                        completionListener.onCompletion(NELivePlayer.this);
                    }
                }
            });
        }
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void release() {
        playing = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
    }
}
