/*
 * Native ad error for an invalid argument, with code 900 and type 2; the second constructor
 * argument is kept as the placement id.
 */
package com.zalnenor.android.min;

public final class InvalidArgumentException extends NativeAdException {
    public InvalidArgumentException(String str, String str2) {
        super(str, null, str2, null, null, null, 900);
    }

    @Override
    public final int getErrorType() {
        return 2;
    }

    @Override
    public final ErrorReason getReason() {
        return ErrorReason.ErrorReasonInvalidArgument;
    }
}
