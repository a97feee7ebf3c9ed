// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AudioMode): the protocol enum of the audio state an ad starts in.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum AudioMode implements Internal.EnumLite {
    AudioModeMuted(0),
    AudioModeAudible(1),
    AudioModeRetainAudible(2),
    AudioModeRetainMuted(3),
    UNRECOGNIZED(-1);

    private final int value;

    AudioMode(int value) {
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
