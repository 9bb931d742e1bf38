/*
 * Stand-in for ExoPlayer 2's data source factory: the stand-in player reads no data.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
