// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection):
// no bandwidth adaptation; the track with the highest bitrate among those offered is selected.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection implements TrackSelection {

    public static final class Factory implements TrackSelection.Factory {
        public Factory() {
        }

        @Override
        public TrackSelection createTrackSelection(TrackGroup group, BandwidthMeter bandwidthMeter, int... tracks) {
            return new AdaptiveTrackSelection(group, tracks);
        }
    }

    private final TrackGroup group;
    private final int[] tracks;
    private final int selectedIndex;

    /**
     * Tracks keep the order given here; ExoPlayer's selections order them by falling bitrate, so
     * index 0 is the highest.
     */
    public AdaptiveTrackSelection(TrackGroup group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
        int best = 0;
        for (int i = 1; i < tracks.length; i++) {
            if (group.getFormat(tracks[i]).bitrate > group.getFormat(tracks[best]).bitrate) {
                best = i;
            }
        }
        this.selectedIndex = best;
    }

    @Override
    public TrackGroup getTrackGroup() {
        return group;
    }

    @Override
    public int length() {
        return tracks.length;
    }

    @Override
    public Format getFormat(int index) {
        return group.getFormat(tracks[index]);
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return tracks[index];
    }

    @Override
    public Format getSelectedFormat() {
        return getFormat(selectedIndex);
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return C.SELECTION_REASON_INITIAL;
    }
}
