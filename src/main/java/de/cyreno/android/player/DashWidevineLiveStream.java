/*
 * Adds Widevine DRM to the DASH live stream. It inherits the media source unchanged and overrides
 * getDrmSessionManager, so that licenses are requested over HTTP from licenseUri.
 */
package de.cyreno.android.player;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public final class DashWidevineLiveStream extends DashLiveStream
{
    public final Uri licenseUri;

    public DashWidevineLiveStream(final Uri streamUri, final Uri licenseUri) {
        super(streamUri);
        this.licenseUri = licenseUri;
    }

    @Override
    public final DrmSessionManager getDrmSessionManager(final DefaultHttpDataSourceFactory dataSourceFactory) throws UnsupportedDrmException
    {
        final String licenseUrl = licenseUri.toString();
        // License requests go to this URL through the HTTP data source factory the caller
        // supplies.
        final HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, dataSourceFactory);
        // FrameworkMediaDrm.newInstance throws UnsupportedDrmException when the device cannot
        // provide Widevine, and the exception goes on to the caller.
        return new DefaultDrmSessionManager<>(C.WIDEVINE_UUID, FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID), drmCallback);
    }
}
