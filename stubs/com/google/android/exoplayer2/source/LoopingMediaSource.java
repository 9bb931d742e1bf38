/*
 * Stand-in for ExoPlayer 2's looping media source: it wraps the source to repeat.
 */
package com.google.android.exoplayer2.source;

public class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }
}
