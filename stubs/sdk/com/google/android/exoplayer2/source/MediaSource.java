// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.source.MediaSource). The two methods are
// the stand-in's own: they let SimpleExoPlayer read the stream's tracks from its manifest.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    /** Stand-in only: whether the manifest can be read here (a file, content or loopback URL). */
    boolean hasLocalManifest();

    /**
     * Stand-in only, blocking (called off the main thread): reads the manifest and returns the track
     * groups of the video, audio and text renderers, in this order.
     */
    TrackGroupArray[] loadRendererTrackGroups() throws IOException;
}
