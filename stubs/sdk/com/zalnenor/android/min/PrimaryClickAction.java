// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.PrimaryClickAction): the protocol enum of what a click on an ad does.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum PrimaryClickAction implements Internal.EnumLite {
    PrimaryClickActionClickThrough(0),
    PrimaryClickActionToggleAudibility(1),
    PrimaryClickActionNone(2),
    UNRECOGNIZED(-1);

    private final int value;

    PrimaryClickAction(int value) {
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
