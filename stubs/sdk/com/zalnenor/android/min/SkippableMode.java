// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.SkippableMode): the protocol enum of when an ad can be skipped.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum SkippableMode implements Internal.EnumLite {
    SkippableModeAutomatic(0),
    SkippableModeOn(1),
    SkippableModeOff(2),
    UNRECOGNIZED(-1);

    private final int value;

    SkippableMode(int value) {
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
