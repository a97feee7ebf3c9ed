// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.DefaultRenderersFactory): no decoders;
// the stand-in player exposes a video, an audio and a text renderer slot for track mapping.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
