// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.upstream.BandwidthMeter); its
// EventListener is declared with the parameter order the app's EventLogger overrides.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {

    interface EventListener {
        void onBandwidthSample(long bytes, long bitrateEstimate, int elapsedMs);
    }

    long getBitrateEstimate();
}
