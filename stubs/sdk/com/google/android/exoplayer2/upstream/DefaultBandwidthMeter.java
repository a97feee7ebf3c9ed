// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.upstream.DefaultBandwidthMeter): measures
// nothing; the estimate stays at the initial value.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.util.Clock;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {

    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;
    public static final int DEFAULT_SLIDING_WINDOW_MAX_WEIGHT = 2000;

    public static final class Builder {
        private long initialBitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;
        private int slidingWindowMaxWeight = DEFAULT_SLIDING_WINDOW_MAX_WEIGHT;
        private Clock clock = Clock.DEFAULT;

        public Builder() {
        }

        public Builder setInitialBitrateEstimate(long initialBitrateEstimate) {
            this.initialBitrateEstimate = initialBitrateEstimate;
            return this;
        }

        public Builder setSlidingWindowMaxWeight(int slidingWindowMaxWeight) {
            this.slidingWindowMaxWeight = slidingWindowMaxWeight;
            return this;
        }

        public Builder setClock(Clock clock) {
            this.clock = clock;
            return this;
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter(initialBitrateEstimate, slidingWindowMaxWeight, clock);
        }
    }

    private final long bitrateEstimate;
    /**
     * Only kept here; ExoPlayer's meter uses the weight and clock to update its estimate.
     */
    public final int slidingWindowMaxWeight;
    public final Clock clock;

    private DefaultBandwidthMeter(long initialBitrateEstimate, int slidingWindowMaxWeight, Clock clock) {
        this.bitrateEstimate = initialBitrateEstimate;
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.clock = clock;
    }

    @Override
    public long getBitrateEstimate() {
        return bitrateEstimate;
    }
}
