// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.drm.HttpMediaDrmCallback): keeps the
// licence URL; the stand-in never requests a licence.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.DataSource;

public final class HttpMediaDrmCallback {

    public final String defaultLicenseUrl;
    public final DataSource.Factory dataSourceFactory;

    public HttpMediaDrmCallback(String defaultLicenseUrl, DataSource.Factory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
