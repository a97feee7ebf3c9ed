// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.UserGender): the protocol enum of the user gender.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum UserGender implements Internal.EnumLite {
    UserGenderUnknown(0),
    UserGenderMale(1),
    UserGenderFemale(2),
    UserGenderOther(3),
    UNRECOGNIZED(-1);

    private final int value;

    UserGender(int value) {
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
