// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.trackselection.TrackSelectionArray): one
// entry per renderer, null where nothing is selected. The array field is public because the app's
// EventLogger reads it directly.
package com.google.android.exoplayer2.trackselection;

import java.util.Arrays;

public final class TrackSelectionArray {

    public final int length;
    public final TrackSelection[] trackSelections;

    public TrackSelectionArray(TrackSelection... trackSelections) {
        this.trackSelections = trackSelections;
        this.length = trackSelections.length;
    }

    public TrackSelection get(int index) {
        return trackSelections[index];
    }

    public TrackSelection[] getAll() {
        return trackSelections.clone();
    }

    @Override
    public String toString() {
        return "TrackSelectionArray" + Arrays.toString(trackSelections);
    }
}
