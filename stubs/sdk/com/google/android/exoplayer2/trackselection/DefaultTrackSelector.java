// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.trackselection.DefaultTrackSelector):
// video: the first group, tracks within the bitrate cap (the highest one selected); audio: the group
// in the preferred language, else the first; text: only a group in the preferred text language.
package com.google.android.exoplayer2.trackselection;

import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector extends MappingTrackSelector {

    public static final class Parameters {
        public static final Parameters DEFAULT = new Parameters(Integer.MAX_VALUE, null, null);

        /** Zero or less: no cap. */
        public final int maxVideoBitrate;
        public final String preferredAudioLanguage;
        public final String preferredTextLanguage;

        Parameters(int maxVideoBitrate, String preferredAudioLanguage, String preferredTextLanguage) {
            this.maxVideoBitrate = maxVideoBitrate;
            this.preferredAudioLanguage = preferredAudioLanguage;
            this.preferredTextLanguage = preferredTextLanguage;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Parameters)) {
                return false;
            }
            Parameters p = (Parameters) o;
            return maxVideoBitrate == p.maxVideoBitrate
                    && TextUtils.equals(preferredAudioLanguage, p.preferredAudioLanguage)
                    && TextUtils.equals(preferredTextLanguage, p.preferredTextLanguage);
        }

        @Override
        public int hashCode() {
            return maxVideoBitrate * 31 + String.valueOf(preferredAudioLanguage).hashCode() * 17
                    + String.valueOf(preferredTextLanguage).hashCode();
        }
    }

    public static final class ParametersBuilder {
        private int maxVideoBitrate;
        private String preferredAudioLanguage;
        private String preferredTextLanguage;

        ParametersBuilder(Parameters from) {
            maxVideoBitrate = from.maxVideoBitrate;
            preferredAudioLanguage = from.preferredAudioLanguage;
            preferredTextLanguage = from.preferredTextLanguage;
        }

        public ParametersBuilder setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        public ParametersBuilder setPreferredAudioLanguage(String preferredAudioLanguage) {
            this.preferredAudioLanguage = preferredAudioLanguage;
            return this;
        }

        public ParametersBuilder setPreferredTextLanguage(String preferredTextLanguage) {
            this.preferredTextLanguage = preferredTextLanguage;
            return this;
        }

        public Parameters build() {
            return new Parameters(maxVideoBitrate, preferredAudioLanguage, preferredTextLanguage);
        }
    }

    private final TrackSelection.Factory adaptiveTrackSelectionFactory;
    private volatile Parameters parameters = Parameters.DEFAULT;

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory != null
                ? adaptiveTrackSelectionFactory : new AdaptiveTrackSelection.Factory();
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Null is stored here and fails later; ExoPlayer's setParameters throws on null.
     */
    public void setParameters(Parameters parameters) {
        if (!this.parameters.equals(parameters)) {
            this.parameters = parameters;
            invalidate();
        }
    }

    @Override
    protected TrackSelectionArray selectTracks(MappedTrackInfo info) {
        Parameters p = parameters;
        TrackSelection[] selections = new TrackSelection[info.getRendererCount()];
        for (int r = 0; r < selections.length; r++) {
            TrackGroupArray groups = info.getTrackGroups(r);
            if (groups.length == 0) {
                continue;
            }
            switch (info.getRendererType(r)) {
                case C.TRACK_TYPE_VIDEO: {
                    TrackGroup group = groups.get(0);
                    List<Integer> allowed = new ArrayList<>();
                    int lowest = 0;
                    for (int i = 0; i < group.length; i++) {
                        int bitrate = group.getFormat(i).bitrate;
                        // Zero or less lifts the cap here; in ExoPlayer it caps every track with a
                        // known bitrate.
                        if (p.maxVideoBitrate <= 0 || bitrate == Format.NO_VALUE || bitrate <= p.maxVideoBitrate) {
                            allowed.add(i);
                        }
                        if (bitrate < group.getFormat(lowest).bitrate) {
                            lowest = i;
                        }
                    }
                    int[] tracks = allowed.isEmpty() ? new int[]{lowest} : toArray(allowed);
                    selections[r] = adaptiveTrackSelectionFactory.createTrackSelection(group, null, tracks);
                    break;
                }
                case C.TRACK_TYPE_AUDIO: {
                    TrackGroup group = findLanguage(groups, p.preferredAudioLanguage);
                    selections[r] = whole(group != null ? group : groups.get(0));
                    break;
                }
                case C.TRACK_TYPE_TEXT: {
                    TrackGroup group = findLanguage(groups, p.preferredTextLanguage);
                    selections[r] = group != null ? whole(group) : null;
                    break;
                }
                default:
                    break;
            }
        }
        return new TrackSelectionArray(selections);
    }

    private static TrackGroup findLanguage(TrackGroupArray groups, String language) {
        if (language == null) {
            return null;
        }
        for (int g = 0; g < groups.length; g++) {
            TrackGroup group = groups.get(g);
            for (int i = 0; i < group.length; i++) {
                if (language.equalsIgnoreCase(group.getFormat(i).language)) {
                    return group;
                }
            }
        }
        return null;
    }

    private TrackSelection whole(TrackGroup group) {
        int[] tracks = new int[group.length];
        for (int i = 0; i < tracks.length; i++) {
            tracks[i] = i;
        }
        return adaptiveTrackSelectionFactory.createTrackSelection(group, null, tracks);
    }

    private static int[] toArray(List<Integer> list) {
        int[] a = new int[list.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = list.get(i);
        }
        return a;
    }
}
