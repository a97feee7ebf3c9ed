/*
 * Wraps a NativeAdException as a FeedAdError by copying its message and error type once at
 * construction. Later reads and toString, e.g. "FeedAdError (3): timeout", never touch the
 * exception again.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdError;

public final class FeedAdErrorImpl implements FeedAdError {

  public final String message;
  public final int code;

  public FeedAdErrorImpl(NativeAdException exception) {
    this.message = exception.getMessage();
    this.code = exception.getErrorType();
  }

  @Override
  public String getErrorMessage() {
    return this.message;
  }

  @Override
  public String toString() {
    return "FeedAdError (" + code + "): " + message;
  }
}
