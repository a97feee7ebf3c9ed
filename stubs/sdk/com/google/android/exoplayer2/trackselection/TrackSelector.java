// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.trackselection.TrackSelector). The
// selectTracks signature is the stand-in's own (renderer types and their track groups in, one
// selection per renderer out).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelector {

    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }

    private InvalidationListener listener;

    public final void init(InvalidationListener listener) {
        this.listener = listener;
    }

    /** Asks the player to select again, e.g. after the parameters changed. */
    protected final void invalidate() {
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }

    public abstract TrackSelectionArray selectTracks(int[] rendererTypes, TrackGroupArray[] rendererTrackGroups);
}
