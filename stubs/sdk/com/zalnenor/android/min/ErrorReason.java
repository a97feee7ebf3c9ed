// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.ErrorReason): the protocol enum of the reason of an ad error.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum ErrorReason implements Internal.EnumLite {
    ErrorReasonUnknown(0),
    ErrorReasonNetwork(1),
    ErrorReasonNoConnectivity(2),
    ErrorReasonNoFill(3),
    ErrorReasonInvalidArgument(4),
    ErrorReasonVastParsingFailed(5),
    ErrorReasonMediaPlaybackFailed(6),
    ErrorReasonVerificationFailed(7),
    ErrorReasonRequiredVerificationFailed(8),
    ErrorReasonAndroidSpecific(9),
    UNRECOGNIZED(-1);

    private final int value;

    ErrorReason(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ErrorReason forNumber(int value) {
        for (ErrorReason item : values()) {
            if (item != UNRECOGNIZED && item.value == value) {
                return item;
            }
        }
        return null;
    }
}
