// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.PlacementContext): the protocol enum of the context a placement is shown in.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum PlacementContext implements Internal.EnumLite {
    PlacementContextUnknown(0),
    UNRECOGNIZED(-1);

    private final int value;

    PlacementContext(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static PlacementContext forNumber(int value) {
        for (PlacementContext item : values()) {
            if (item != UNRECOGNIZED && item.value == value) {
                return item;
            }
        }
        return null;
    }
}
