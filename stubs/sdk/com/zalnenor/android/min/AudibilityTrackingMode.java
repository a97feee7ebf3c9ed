// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AudibilityTrackingMode): the protocol enum of when audibility is tracked.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum AudibilityTrackingMode implements Internal.EnumLite {
    AudibilityTrackingModeOff(0),
    AudibilityTrackingModeOn(1),
    AudibilityTrackingModeOnAudible(2),
    AudibilityTrackingModeOnMuted(3),
    UNRECOGNIZED(-1);

    private final int value;

    AudibilityTrackingMode(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
