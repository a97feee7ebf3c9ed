// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.VerificationService): the protocol enum of a verification service.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum VerificationService implements Internal.EnumLite {
    VerificationServiceUnknown(0),
    VerificationServiceMoat(1),
    VerificationServiceOpenMeasurement(2),
    UNRECOGNIZED(-1);

    private final int value;

    VerificationService(int value) {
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
