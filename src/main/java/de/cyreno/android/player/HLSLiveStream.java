/*
 * Describes an HLS live stream without encryption. getDrmSessionManager returns null, and
 * getVideoSource builds an HlsMediaSource from the stream URI.
 */
package de.cyreno.android.player;

import android.net.Uri;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public final class HLSLiveStream implements LiveStream
{

    public final Uri liveStreamUri;

    public HLSLiveStream(final Uri uri) {
        liveStreamUri = uri;
    }

    @Override
    public final DrmSessionManager getDrmSessionManager(final DefaultHttpDataSourceFactory dataSourceFactory) throws UnsupportedDrmException
    {
        return null;
    }

    @Override
    public final MediaSource getVideoSource(final DefaultDataSourceFactory manifestDataSourceFactory, final DefaultDataSourceFactory mediaDataSourceFactory)
    {
        // Only mediaDataSourceFactory is used, for both playlists and segments;
        // manifestDataSourceFactory is ignored.
        return new HlsMediaSource(liveStreamUri, mediaDataSourceFactory);
    }
}
