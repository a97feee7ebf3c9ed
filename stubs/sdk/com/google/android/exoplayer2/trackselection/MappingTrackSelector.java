// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.trackselection.MappingTrackSelector):
// keeps the track groups mapped to each renderer of the last selection.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector extends TrackSelector {

    public static final class MappedTrackInfo {
        private final int[] rendererTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTypes = rendererTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererCount() {
            return rendererTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }
    }

    private MappedTrackInfo currentMappedTrackInfo;

    /** Null before the player has read any media. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    @Override
    public final TrackSelectionArray selectTracks(int[] rendererTypes, TrackGroupArray[] rendererTrackGroups) {
        // Groups are taken as given; ExoPlayer maps each group to a renderer by format support.
        currentMappedTrackInfo = new MappedTrackInfo(rendererTypes, rendererTrackGroups);
        return selectTracks(currentMappedTrackInfo);
    }

    protected abstract TrackSelectionArray selectTracks(MappedTrackInfo mappedTrackInfo);
}
