/*
 * Stand-in for ExoPlayer 2's factory: it makes the stand-in player.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}
