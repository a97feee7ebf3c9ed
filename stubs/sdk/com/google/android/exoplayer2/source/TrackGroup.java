// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.source.TrackGroup): formats of one
// adaptation set / rendition.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;

public final class TrackGroup {

    public final int length;
    private final Format[] formats;

    /**
     * Accepts no formats here; ExoPlayer's TrackGroup requires at least one.
     */
    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (format == formats[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return "TrackGroup" + Arrays.toString(formats);
    }
}
