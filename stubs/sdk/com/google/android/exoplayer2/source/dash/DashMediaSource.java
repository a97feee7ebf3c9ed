// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.source.dash.DashMediaSource): reads the
// MPD through the manifest data source factory and turns each AdaptationSet into a track group
// (formats from its Representations); no segment is loaded.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.C;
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

public final class DashMediaSource implements MediaSource {

    private static final Pattern ADAPTATION_SET =
            Pattern.compile("<AdaptationSet\\b([^>]*?)(?:/>|>(.*?)</AdaptationSet>)", Pattern.DOTALL);
    private static final Pattern REPRESENTATION = Pattern.compile("<Representation\\b([^>]*?)/?>");

    public final Uri manifestUri;
    private final DataSource.Factory manifestDataSourceFactory;
    public final DefaultDashChunkSource.Factory chunkSourceFactory;

    public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                           DefaultDashChunkSource.Factory chunkSourceFactory) {
        this.manifestUri = manifestUri;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.chunkSourceFactory = chunkSourceFactory;
    }

    @Override
    public boolean hasLocalManifest() {
        return DataSource.isLocal(manifestUri);
    }

    @Override
    public TrackGroupArray[] loadRendererTrackGroups() throws IOException {
        String mpd = manifestDataSourceFactory.createDataSource().readText(manifestUri);
        List<TrackGroup> video = new ArrayList<>();
        List<TrackGroup> audio = new ArrayList<>();
        List<TrackGroup> text = new ArrayList<>();
        Matcher set = ADAPTATION_SET.matcher(mpd);
        while (set.find()) {
            String setAttrs = set.group(1);
            String body = set.group(2) != null ? set.group(2) : "";
            List<Format> formats = new ArrayList<>();
            int type = trackType(attr(setAttrs, "contentType"), attr(setAttrs, "mimeType"), attr(setAttrs, "codecs"));
            Matcher rep = REPRESENTATION.matcher(body);
            while (rep.find()) {
                formats.add(format(setAttrs, rep.group(1)));
                if (type == C.TRACK_TYPE_UNKNOWN) {
                    type = trackType(null, attr(rep.group(1), "mimeType"), attr(rep.group(1), "codecs"));
                }
            }
            if (formats.isEmpty()) {
                formats.add(format(setAttrs, ""));
            }
            TrackGroup group = new TrackGroup(formats.toArray(new Format[0]));
            if (type == C.TRACK_TYPE_VIDEO) {
                video.add(group);
            } else if (type == C.TRACK_TYPE_AUDIO) {
                audio.add(group);
            } else if (type == C.TRACK_TYPE_TEXT) {
                text.add(group);
            }
        }
        return new TrackGroupArray[]{array(video), array(audio), array(text)};
    }

    private static Format format(String setAttrs, String repAttrs) {
        String mime = firstNonNull(attr(repAttrs, "mimeType"), attr(setAttrs, "mimeType"));
        String codecs = firstNonNull(attr(repAttrs, "codecs"), attr(setAttrs, "codecs"));
        // Width and height come only from the Representation here; ExoPlayer's parser falls back
        // to the AdaptationSet's.
        return new Format(attr(repAttrs, "id"), mime, sampleMimeType(mime, codecs), codecs,
                intAttr(repAttrs, "bandwidth"), intAttr(repAttrs, "width"), intAttr(repAttrs, "height"),
                firstNonNull(attr(repAttrs, "lang"), attr(setAttrs, "lang")));
    }

    private static int trackType(String contentType, String mime, String codecs) {
        if (contentType != null) {
            switch (contentType) {
                case "video": return C.TRACK_TYPE_VIDEO;
                case "audio": return C.TRACK_TYPE_AUDIO;
                case "text": return C.TRACK_TYPE_TEXT;
                default: break;
            }
        }
        String sample = sampleMimeType(mime, codecs);
        String m = sample != null ? sample : (mime != null ? mime : "");
        if (m.startsWith("video/")) return C.TRACK_TYPE_VIDEO;
        if (m.startsWith("audio/")) return C.TRACK_TYPE_AUDIO;
        if (m.startsWith("text/") || m.equals("application/ttml+xml")) return C.TRACK_TYPE_TEXT;
        return C.TRACK_TYPE_UNKNOWN;
    }

    private static String sampleMimeType(String mime, String codecs) {
        if ("application/ttml+xml".equals(mime) || "text/vtt".equals(mime)) return mime;
        if (codecs != null) {
            String c = codecs.trim();
            if (c.startsWith("avc")) return "video/avc";
            if (c.startsWith("hev") || c.startsWith("hvc")) return "video/hevc";
            if (c.startsWith("vp9") || c.startsWith("vp09")) return "video/x-vnd.on2.vp9";
            if (c.startsWith("mp4a")) return "audio/mp4a-latm";
            if (c.startsWith("ac-3")) return "audio/ac3";
            if (c.startsWith("ec-3")) return "audio/eac3";
            if (c.startsWith("stpp")) return "application/ttml+xml";
            if (c.startsWith("wvtt")) return "text/vtt";
        }
        return null;
    }

    private static String attr(String attrs, String name) {
        // Only double-quoted values are read here; ExoPlayer's XML parser also accepts single
        // quotes.
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(attrs);
        return m.find() ? m.group(1) : null;
    }

    private static int intAttr(String attrs, String name) {
        try {
            return Integer.parseInt(attr(attrs, name));
        } catch (RuntimeException e) {
            return Format.NO_VALUE;
        }
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }

    private static TrackGroupArray array(List<TrackGroup> groups) {
        return new TrackGroupArray(groups.toArray(new TrackGroup[0]));
    }
}
