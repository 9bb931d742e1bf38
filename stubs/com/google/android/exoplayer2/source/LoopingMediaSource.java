/*
 * Stand-in for ExoPlayer 2's looping media source; the stand-in player plays nothing.
 */
package com.google.android.exoplayer2.source;

public class LoopingMediaSource implements MediaSource {
    public LoopingMediaSource(MediaSource childSource) {
    }
}
