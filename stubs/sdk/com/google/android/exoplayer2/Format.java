// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.Format): the fields the player code reads
// (language, containerMimeType, sampleMimeType) plus the usual descriptive ones. Formats are built by
// the stand-in media sources from the stream's manifest.
package com.google.android.exoplayer2;

public final class Format {

    public static final int NO_VALUE = -1;

    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int width;
    public final int height;
    public final String language;

    /** Stand-in constructor (the real class builds formats through static factories). */
    public Format(String id, String containerMimeType, String sampleMimeType, String codecs,
                  int bitrate, int width, int height, String language) {
        this.id = id;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.language = language;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", "
                + bitrate + ", " + language + ", [" + width + ", " + height + "])";
    }
}
