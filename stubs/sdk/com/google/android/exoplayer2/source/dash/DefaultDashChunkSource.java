// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.source.dash.DefaultDashChunkSource):
// only its Factory, which keeps the media data source factory; no chunk is loaded.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource {

    private DefaultDashChunkSource() {}

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
