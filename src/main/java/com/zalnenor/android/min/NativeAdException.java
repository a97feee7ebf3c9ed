/*
 * Base for native ad errors. It holds the placement and source ids, the tag response, error
 * details and a numeric code; subclasses supply the error type and may override the default
 * reason.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;

public abstract class NativeAdException extends Exception {
    public final Collection<String> errorDetails;
    public final int errorCode;
    public final String placementId;
    public final String sourceId;
    public final Tags$GetNativeTagResponse tagResponse;

    public abstract int getErrorType();

    public NativeAdException(String str, Throwable th, String str2, String str3, Tags$GetNativeTagResponse tags$GetNativeTagResponse, Collection<String> collection, int i) {
        super(str, th);
        this.placementId = str2;
        this.sourceId = str3;
        this.tagResponse = tags$GetNativeTagResponse;
        this.errorDetails = collection;
        this.errorCode = i;
    }

    public ErrorReason getReason() {
        return ErrorReason.ErrorReasonUnknown;
    }

    /**
     * Builds the message from the base message, then the cause's message after a colon and
     * newline, then the placement id when one is set; for example "boom:\ntimeout\nplacementId:
     * p1".
     */
    @Override
    public final String getMessage() {
        StringBuilder okio = new StringBuilder();
        okio.append(super.getMessage());
        if (getCause() != null) {
            okio.append(":\n");
            okio.append(getCause().getMessage());
        }
        String str = this.placementId;
        if (str != null) {
            okio.append("\nplacementId: ");
            okio.append(str);
        }
        return okio.toString();
    }
}
