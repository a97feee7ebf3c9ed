/*
 * VastException for a missing fill, with its message prefixed by no fill: and error code 303.
 */
package com.zalnenor.android.min;

public final class NoFillException extends VastException {
    @Override
    public final int getErrorCode() {
        return 303;
    }

    public NoFillException(String str) {
        super(StringUtil2.concat("no fill: ", str), null);
    }
}
