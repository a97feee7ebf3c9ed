// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory):
// its data sources read loopback http(s) URLs with the given user agent; other hosts are refused.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    public final String userAgent;
    public final TransferListener listener;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        return this::read;
    }

    private String read(Uri uri) throws IOException {
        if (!DataSource.isLocal(uri) || !uri.getScheme().startsWith("http")) {
            throw new IOException("not read by the stand-in (no loopback http URL): " + uri);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        // ExoPlayer's default timeouts are 8000 ms; these are 5000.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        try {
            int code = connection.getResponseCode();
            // ExoPlayer fails any code outside 200 to 299.
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + uri);
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
