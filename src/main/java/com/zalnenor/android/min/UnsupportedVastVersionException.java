/*
 * VAST exception for an unsupported version, carrying the reason in its message and error code
 * 102.
 */
package com.zalnenor.android.min;

public final class UnsupportedVastVersionException extends VastException {

    public UnsupportedVastVersionException(String reason) {
        super("unsupported VAST version: " + reason, null);
    }

    @Override
    public int getErrorCode() {
        return 102;
    }
}
