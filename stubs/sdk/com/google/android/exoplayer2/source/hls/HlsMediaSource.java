// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.source.hls.HlsMediaSource): reads the
// playlist; the variants of a master playlist form the video group, each EXT-X-MEDIA audio or
// subtitle rendition its own group; no segment is loaded.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaSource implements MediaSource {

    private static final String M3U8 = "application/x-mpegURL";
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    public final Uri manifestUri;
    private final DataSource.Factory dataSourceFactory;

    public HlsMediaSource(Uri manifestUri, DataSource.Factory dataSourceFactory) {
        this.manifestUri = manifestUri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public boolean hasLocalManifest() {
        return DataSource.isLocal(manifestUri);
    }

    @Override
    public TrackGroupArray[] loadRendererTrackGroups() throws IOException {
        String playlist = dataSourceFactory.createDataSource().readText(manifestUri);
        if (!playlist.trim().startsWith("#EXTM3U")) {
            throw new IOException("not an HLS playlist: " + manifestUri);
        }
        List<Format> variants = new ArrayList<>();
        List<TrackGroup> audio = new ArrayList<>();
        List<TrackGroup> text = new ArrayList<>();
        for (String line : playlist.split("\r?\n")) {
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                String a = line.substring("#EXT-X-STREAM-INF:".length());
                String codecs = attr(a, "CODECS");
                String resolution = attr(a, "RESOLUTION");
                int width = Format.NO_VALUE;
                int height = Format.NO_VALUE;
                if (resolution != null && resolution.contains("x")) {
                    width = toInt(resolution.substring(0, resolution.indexOf('x')));
                    height = toInt(resolution.substring(resolution.indexOf('x') + 1));
                }
                variants.add(new Format(String.valueOf(variants.size()), M3U8,
                        codecs != null && codecs.contains("avc") ? "video/avc" : null, codecs,
                        toInt(attr(a, "BANDWIDTH")), width, height, null));
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String a = line.substring("#EXT-X-MEDIA:".length());
                String type = attr(a, "TYPE");
                String id = attr(a, "GROUP-ID") + ":" + attr(a, "NAME");
                if ("AUDIO".equals(type)) {
                    audio.add(new TrackGroup(new Format(id, M3U8, null, null, Format.NO_VALUE,
                            Format.NO_VALUE, Format.NO_VALUE, attr(a, "LANGUAGE"))));
                } else if ("SUBTITLES".equals(type)) {
                    text.add(new TrackGroup(new Format(id, M3U8, "text/vtt", null, Format.NO_VALUE,
                            Format.NO_VALUE, Format.NO_VALUE, attr(a, "LANGUAGE"))));
                }
            }
        }
        if (variants.isEmpty()) {
            // A media playlist: one stream.
            variants.add(new Format("0", M3U8, null, null, Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE, null));
        }
        return new TrackGroupArray[]{
                new TrackGroupArray(new TrackGroup(variants.toArray(new Format[0]))),
                new TrackGroupArray(audio.toArray(new TrackGroup[0])),
                new TrackGroupArray(text.toArray(new TrackGroup[0]))};
    }

    private static String attr(String attrs, String name) {
        Matcher m = ATTRIBUTE.matcher(attrs);
        while (m.find()) {
            if (m.group(1).equals(name)) {
                String v = m.group(2);
                return v.startsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return Format.NO_VALUE;
        }
    }
}
