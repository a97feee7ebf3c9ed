/*
 * Describes a DASH live stream without encryption. It supplies no DRM session manager. Its media
 * source loads the manifest with one data source factory and the media chunks with the other.
 * DashWidevineLiveStream reuses this media source and adds DRM.
 */
package de.cyreno.android.player;

import android.net.Uri;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class DashLiveStream implements LiveStream
{
    public final Uri liveStreamUri;

    public DashLiveStream(final Uri uri) {
        liveStreamUri = uri;
    }

    @Override
    public DrmSessionManager getDrmSessionManager(final DefaultHttpDataSourceFactory dataSourceFactory) throws UnsupportedDrmException
    {
        // Returns null, so no DRM session manager is supplied for this stream.
        return null;
    }

    @Override
    public final MediaSource getVideoSource(final DefaultDataSourceFactory manifestDataSourceFactory, final DefaultDataSourceFactory mediaDataSourceFactory)
    {
        // Chunks go through the media factory, while the DashMediaSource below fetches the
        // manifest through manifestDataSourceFactory.
        final DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(mediaDataSourceFactory);
        return new DashMediaSource(liveStreamUri, manifestDataSourceFactory, chunkSourceFactory);
    }
}
