/*
 * Native ad error for a missing internet connection, with a fixed message, code 301 and type 6.
 * The first two constructor arguments are kept as the placement and source ids.
 */
package com.zalnenor.android.min;

public final class NoConnectivityException extends NativeAdException {
    public NoConnectivityException(String str, String str2, Throwable th) {
        super("no connection to the internet", th, str, str2, null, null, 301);
    }

    @Override
    public final int getErrorType() {
        return 6;
    }

    @Override
    public final ErrorReason getReason() {
        return ErrorReason.ErrorReasonNoConnectivity;
    }
}
