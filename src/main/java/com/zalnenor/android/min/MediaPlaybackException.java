/*
 * Playback error built from MediaPlayer error codes, reported with error type 3 and the media
 * playback failed reason.
 */
package com.zalnenor.android.min;

import android.media.MediaPlayer;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;

public final class MediaPlaybackException extends NativeAdException {

  public MediaPlaybackException(int what, int extra, String placementId, String requestId, Tags$GetNativeTagResponse response, Collection<String> errorDetails) {
    // Only extra selects the code: unsupported or malformed gives 405, MEDIA_ERROR_IO gives 401,
    // timed out gives 402, anything else 400; what appears only in the message, next to extra.
    super(
            String.format("exception during media playback: %s, %s", what, extra), null, placementId, requestId, response, errorDetails,
            extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED || extra == MediaPlayer.MEDIA_ERROR_MALFORMED ? 405 :
                    extra == MediaPlayer.MEDIA_ERROR_IO ? 401 :
                            extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT ? 402 :
                                    400);
  }

  @Override
  public final int getErrorType() {
    return 3;
  }

  @Override
  public final ErrorReason getReason() {
    return ErrorReason.ErrorReasonMediaPlaybackFailed;
  }
}
