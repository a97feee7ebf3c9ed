// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AdidModifier): the protocol enum of how the advertising id is replaced.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum AdidModifier implements Internal.EnumLite {
    AdidModifierOff(0),
    AdidModifierUseInstallUuid(1),
    AdidModifierUseDailyRandomUuid(2),
    AdidModifierUseRandomUuid(3),
    UNRECOGNIZED(-1);

    private final int value;

    AdidModifier(int value) {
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
