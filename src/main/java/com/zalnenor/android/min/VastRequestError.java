/*
 * Reports a failed VAST fetch as a NativeAdException with a network reason.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.HashSet;

import javax.net.ssl.HttpsURLConnection;

/**
 * Error fetching VAST.
 */
public final class VastRequestError extends NativeAdException {

    public VastRequestError(@NonNull VastException e,
                     @NonNull String feedAdSessionId,
                     @NonNull String impressionId,
                     @NonNull Tags$GetNativeTagResponse tagResponse,
                     @NonNull HashSet<String> errorTrackingUrls) {
        // Keeps the VastException itself as the cause under a fixed message and passes the error
        // tracking URLs through. It uses HTTP_MOVED_PERM, 301, where RequiredVerificationError
        // uses 410.
        super("error requesting VAST",
                e,
                feedAdSessionId,
                impressionId,
                tagResponse,
                errorTrackingUrls,
                HttpsURLConnection.HTTP_MOVED_PERM);
    }

    @Override
    @NonNull
    public final ErrorReason getReason() {
        return ErrorReason.ErrorReasonNetwork;
    }

    @Override
    public final int getErrorType() {
        // network error
        return 5;
    }

}
