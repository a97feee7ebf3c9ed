/*
 * Wraps a VerificationException as a NativeAdException reporting that a required verification
 * failed.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;

public final class RequiredVerificationError extends NativeAdException {

    public RequiredVerificationError(@NonNull VerificationException e,
                              @NonNull String placementId,
                              @NonNull String feedAdSessionId,
                              @NonNull Tags$GetNativeTagResponse tagResponse) {
        // Copies the message and cause from e instead of using e itself as the cause. It passes an
        // empty list where VastRequestError passes error tracking URLs, and uses HTTP_GONE, 410.
        super(e.getMessage(),
                e.getCause(),
                placementId,
                feedAdSessionId,
                tagResponse,
                Collections.emptyList(),
                HttpsURLConnection.HTTP_GONE);
    }

    @Override
    @NonNull
    public final ErrorReason getReason() {
        return ErrorReason.ErrorReasonRequiredVerificationFailed;
    }

    @Override
    public final int getErrorType() {
        return 3;
    }

}
