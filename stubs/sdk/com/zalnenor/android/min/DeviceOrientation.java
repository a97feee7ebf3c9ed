// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.DeviceOrientation): the protocol enum of the device orientation.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum DeviceOrientation implements Internal.EnumLite {
    DeviceOrientationUnknown(0),
    DeviceOrientationLandscape(1),
    DeviceOrientationPortrait(2),
    UNRECOGNIZED(-1);

    private final int value;

    DeviceOrientation(int value) {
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
