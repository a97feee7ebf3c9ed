/*
 * Wraps a VAST exception as a native ad failure, reusing its error code, with the
 * VAST-parsing-failed reason and error type 8.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.HashSet;

public final class VastParsingError extends NativeAdException {
    public VastParsingError(VastException ex, String placementId, String requestId, Tags$GetNativeTagResponse nativeTag, HashSet seenRequestUrls) {
        // ex must be non-null, since getErrorCode is called on it while the super arguments are
        // built.
        super("error parsing vast", ex, placementId, requestId, nativeTag, seenRequestUrls, ex.getErrorCode());
    }

    @Override
    public final ErrorReason getReason() {
        return ErrorReason.ErrorReasonVastParsingFailed;
    }

    @Override
    public final int getErrorType() {
        return 8;
    }
}
