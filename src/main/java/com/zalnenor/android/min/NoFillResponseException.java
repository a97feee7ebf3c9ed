/*
 * Signals a no-fill response. Its reason is ErrorReasonNoFill and its error type is 7. The message
 * is "no fill: " plus the given reason. Placement, impression, tag and verifications pass to
 * NativeAdException with code 303.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.HashSet;

public final class NoFillResponseException extends NativeAdException {
    @Override
    public final ErrorReason getReason() {
        return ErrorReason.ErrorReasonNoFill;
    }

    @Override
    public final int getErrorType() {
        return 7;
    }

    public NoFillResponseException(String placementId, String impressionId, String reason,
                           Tags$GetNativeTagResponse nativeTag, HashSet verifications) {
        super(StringUtil2.concat("no fill: ", reason), null, placementId, impressionId, nativeTag,
                verifications, 303);
    }
}
