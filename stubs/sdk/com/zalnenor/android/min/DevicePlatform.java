// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.DevicePlatform): the protocol enum of the device platform.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum DevicePlatform implements Internal.EnumLite {
    DevicePlatformAndroid(1),
    UNRECOGNIZED(-1);

    private final int value;

    DevicePlatform(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static DevicePlatform forNumber(int value) {
        for (DevicePlatform item : values()) {
            if (item != UNRECOGNIZED && item.value == value) {
                return item;
            }
        }
        return null;
    }
}
