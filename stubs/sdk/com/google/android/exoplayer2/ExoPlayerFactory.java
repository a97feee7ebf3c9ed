// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.ExoPlayerFactory): builds the stand-in
// SimpleExoPlayer with the factory method the player code calls.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
                                                    TrackSelector trackSelector, LoadControl loadControl,
                                                    DrmSessionManager<?> drmSessionManager) {
        // Uses only trackSelector; ExoPlayer uses all arguments.
        return new SimpleExoPlayer(trackSelector);
    }
}
