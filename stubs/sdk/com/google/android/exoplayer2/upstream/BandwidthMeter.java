// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.upstream.BandwidthMeter).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {

    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }

    long getBitrateEstimate();
}
