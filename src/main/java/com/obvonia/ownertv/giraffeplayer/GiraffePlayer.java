/*
 * Wraps one NELivePlayer for the activity it is given. The constructor makes the player start
 * itself once preparation ends. play sets the source and prepares it asynchronously, and onDestroy
 * releases the player. The four setters only store settings and return this, so they can be
 * chained.
 */
package com.obvonia.ownertv.giraffeplayer;

import android.app.Activity;

import com.netease.neliveplayer.NELivePlayer;

/**
 * Plays a recorded video in its activity over the NetEase player, which decodes nothing: a file
 * completes at once. The player settings are kept for the activity's controls.
 */
public class GiraffePlayer {
    private final Activity activity;
    /**
     * The player is created with the wrapper, so one GiraffePlayer always drives the same player
     * instance.
     */
    private final NELivePlayer player = new NELivePlayer();
    private int defaultRetryTime;
    private boolean showNavIcon;
    private String scaleType;
    private boolean fullScreenOnly;

    public GiraffePlayer(Activity activity) {
        this.activity = activity;
        // Playback starts from this callback, so play never calls start itself.
        player.setOnPreparedListener(NELivePlayer::start);
    }

    public GiraffePlayer setDefaultRetryTime(int retryTime) {
        this.defaultRetryTime = retryTime;
        return this;
    }

    public GiraffePlayer setShowNavIcon(boolean show) {
        this.showNavIcon = show;
        return this;
    }

    public GiraffePlayer setScaleType(String scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public GiraffePlayer setFullScreenOnly(boolean fullScreenOnly) {
        this.fullScreenOnly = fullScreenOnly;
        return this;
    }

    public void play(String url) {
        player.setDataSource(url);
        // This call returns at once, and the prepared listener set in the constructor starts
        // playback later.
        player.prepareAsync();
    }

    public void onDestroy() {
        player.release();
    }
}
