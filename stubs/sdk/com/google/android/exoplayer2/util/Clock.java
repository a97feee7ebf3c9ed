// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.util.Clock): the system clock.
package com.google.android.exoplayer2.util;

public interface Clock {
    Clock DEFAULT = android.os.SystemClock::elapsedRealtime;

    long elapsedRealtime();
}
