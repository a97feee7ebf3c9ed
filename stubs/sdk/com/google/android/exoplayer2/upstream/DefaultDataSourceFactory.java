// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.upstream.DefaultDataSourceFactory): its
// data sources read file and content URIs through the ContentResolver and loopback http(s) URLs
// through DefaultHttpDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final DefaultHttpDataSourceFactory httpFactory;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.httpFactory = new DefaultHttpDataSourceFactory(userAgent, listener);
    }

    @Override
    public DataSource createDataSource() {
        return uri -> {
            String scheme = uri.getScheme();
            if ("file".equals(scheme) || "content".equals(scheme)) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                return DefaultHttpDataSourceFactory.readAll(in);
            }
            // Unlike ExoPlayer, asset URIs end up here and fail; only loopback http(s) is read.
            return httpFactory.createDataSource().readText(uri);
        };
    }
}
