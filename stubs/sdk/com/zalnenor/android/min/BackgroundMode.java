// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.BackgroundMode): the protocol enum of what an ad does in the background.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum BackgroundMode implements Internal.EnumLite {
    BackgroundModePause(0),
    BackgroundModeContinue(1),
    BackgroundModeContinueIfAudible(2),
    BackgroundModeFlush(3),
    BackgroundModeContinueFlush(4),
    BackgroundModeContinueIfViewable(5),
    UNRECOGNIZED(-1);

    private final int value;

    BackgroundMode(int value) {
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
