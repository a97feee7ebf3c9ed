// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.TimeFormatException): a VAST time value
// that can't be read.
package com.zalnenor.android.min;

public final class TimeFormatException extends Exception {
    public TimeFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
