// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AdType2): the protocol enum of the ad type of a tag.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum AdType2 implements Internal.EnumLite {
    AdTypeInterstitial(1),
    AdTypeStandalone(2),
    UNRECOGNIZED(-1);

    private final int value;

    AdType2(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static AdType2 forNumber(int value) {
        for (AdType2 item : values()) {
            if (item != UNRECOGNIZED && item.value == value) {
                return item;
            }
        }
        return null;
    }
}
