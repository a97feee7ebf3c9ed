/*
 * Error for a reached resume timeout, built with a fixed message, code 304 and a new
 * RuntimeException, and reporting error type 3.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;

public final class ResumeTimeoutException extends NativeAdException {

  public ResumeTimeoutException(String placementId, String requestId, Tags$GetNativeTagResponse response, Collection<String> errorDetails) {
    super("resume timeout reached", new RuntimeException(), placementId, requestId, response, errorDetails, 304);
  }

  @Override
  public final int getErrorType() {
    return 3;
  }
}
