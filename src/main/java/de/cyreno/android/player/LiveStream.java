/*
 * Abstracts a playable live stream, which supplies an optional DRM session manager built on an
 * HTTP data source and a media source built from separate factories for manifest and media
 * loading.
 */
package de.cyreno.android.player;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public interface LiveStream
{
    /**
     * The implementations shown return null for unencrypted streams.
     */
    DrmSessionManager getDrmSessionManager(DefaultHttpDataSourceFactory dataSourceFactory) throws UnsupportedDrmException;
    MediaSource getVideoSource(DefaultDataSourceFactory manifestDataSourceFactory, DefaultDataSourceFactory mediaDataSourceFactory);
}
