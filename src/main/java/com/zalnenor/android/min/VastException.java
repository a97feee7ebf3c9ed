/*
 * Base for VAST errors: each subclass supplies a numeric error code, which is appended to every
 * message, and callers collect error tracking URLs in a set that drops duplicates.
 */
package com.zalnenor.android.min;

import java.util.HashSet;

public abstract class VastException extends Exception {
    public final HashSet errorTrackingUrls = new HashSet();
    public String details;

    public VastException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public final String getMessage() {
        return this.getClass().getSimpleName() + ": " + super.getMessage() + "\n" + "VAST ERROR CODE: " + this.getErrorCode();
    }

    public abstract int getErrorCode();
}
