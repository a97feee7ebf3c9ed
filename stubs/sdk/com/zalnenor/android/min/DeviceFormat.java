// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.DeviceFormat): the protocol enum of the device format.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum DeviceFormat implements Internal.EnumLite {
    DeviceFormatUnknown(0),
    DeviceFormatPhone(1),
    DeviceFormatTablet(2),
    UNRECOGNIZED(-1);

    private final int value;

    DeviceFormat(int value) {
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
