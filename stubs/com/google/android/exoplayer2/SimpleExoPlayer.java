/*
 * Stand-in for ExoPlayer 2's player, which is not served here: it decodes and shows nothing, but
 * keeps the player's state (play-when-ready, window, position, playback state) as the real one
 * reports it: idle until prepared, ready once prepared, idle again once released.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private int playbackState = STATE_IDLE;

    SimpleExoPlayer() {
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        playbackState = STATE_READY;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public void release() {
        playbackState = STATE_IDLE;
    }
}
