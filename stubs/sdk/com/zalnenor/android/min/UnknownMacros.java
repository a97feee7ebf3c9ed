// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.UnknownMacros): the protocol enum of how unknown URL macros are handled.
package com.zalnenor.android.min;

import com.google.protobuf.Internal;

public enum UnknownMacros implements Internal.EnumLite {
    UnknownMacrosEncode(0),
    UnknownMacrosRemove(1),
    UnknownMacrosSendUnknown(2),
    UnknownMacrosSendNotSupported(3),
    UNRECOGNIZED(-1);

    private final int value;

    UnknownMacros(int value) {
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
