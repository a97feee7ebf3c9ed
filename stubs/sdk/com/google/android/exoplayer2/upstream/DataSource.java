// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.upstream.DataSource). readText and
// isLocal are the stand-in's own: the stand-in media sources only read their manifest, and only
// from this machine (file, content or loopback http(s) URLs).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    /** Reads the whole resource as UTF-8 text (blocking). */
    String readText(Uri uri) throws IOException;

    /** Whether uri can be read here without a host off this machine. */
    static boolean isLocal(Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme.equals("file") || scheme.equals("content")) {
            return true;
        }
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return false;
        }
        String host = uri.getHost();
        return host != null && (host.equals("localhost") || host.startsWith("127.")
                || host.equals("::1") || host.equals("[::1]"));
    }
}
