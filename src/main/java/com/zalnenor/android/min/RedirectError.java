/*
 * VAST error whose error code is always 302, with no cause attached.
 */
package com.zalnenor.android.min;

public final class RedirectError extends VastException {

    public final int statusCode;

    public RedirectError(String message) {
        super(message, null);
        statusCode = 302;
    }

    @Override
    public final int getErrorCode() {
        return statusCode;
    }
}
