// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AudioResetMode): the protocol enum of the audio state after an ad.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum AudioResetMode implements Internal.EnumLite {
    AudioResetModeRetain(0),
    AudioResetModeAudible(1),
    AudioResetModeMuted(2),
    UNRECOGNIZED(-1);

    private final int value;

    AudioResetMode(int value) {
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
