// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2.11), which the served ExoPlayer
// 2.14.2 no longer has: it builds the served player the way 2.14 does, with SimpleExoPlayer.Builder.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
