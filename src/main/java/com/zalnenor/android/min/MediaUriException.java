/*
 * Native ad error for a bad media URI: the message is the source URL after a fixed prefix, the
 * reason is media playback failure, and the error type is always 4. The first constructor uses
 * code 401; the second lets the caller choose the code.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;

public final class MediaUriException extends NativeAdException {
	public MediaUriException(Exception originalException, String sourceUrl, String placementId, String tagId, Tags$GetNativeTagResponse tagResponse, Collection<String> errors) {
		super("error in media URI: " + sourceUrl, originalException, placementId, tagId, tagResponse, errors, 401);
	}

	@Override
	public final ErrorReason getReason() {
		return ErrorReason.ErrorReasonMediaPlaybackFailed;
	}

	@Override
	public final int getErrorType() {
		return 4;
	}

	public MediaUriException(Exception originalException, String sourceUrl, String placementId, String tagId, Tags$GetNativeTagResponse tagResponse, Collection<String> errors, int code) {
		super("error in media URI: " + sourceUrl, originalException, placementId, tagId, tagResponse, errors, code);
	}
}
