/*
 * Predicate that filters media files by mime type against the picker's lists, lowercasing first so
 * "Video/MP4" matches. Script files pass only when the tag allows VPAID and the file's
 * apiFramework is exactly "VPAID"; other files pass when their type is in the video, image or html
 * lists. Rejected files go to the progress callback with a reason, except scripts refused because
 * VPAID is disallowed, which go to the separate callback only.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda1
    implements Predicate2 {
  public final /* synthetic */ MediaFilePicker f$0;
  public final /* synthetic */ AdContext f$1;
  public final /* synthetic */ ProgressCallback f$2;
  public final /* synthetic */ Callback2 f$3;

  public /* synthetic */ MediaFilePicker$$ExternalSyntheticLambda1(
      MediaFilePicker mediaFilePicker, AdContext adContext, ProgressCallback progressCallback, Callback2 callback2) {
    this.f$0 = mediaFilePicker;
    this.f$1 = adContext;
    this.f$2 = progressCallback;
    this.f$3 = callback2;
  }

  @Override
  public final boolean test(Object obj) {
    MediaFile mediaFile = (MediaFile) obj;
    Tags$GetNativeTagResponse response = this.f$1.getNativeTag();
    // mimeType must be non-null here or toLowerCase throws; the validation predicate rejects files
    // with a null type.
    String mimeType = mediaFile.mimeType.toLowerCase();
    boolean isScript = MediaFilePicker.JS_MIME_TYPES.contains(mimeType);
    boolean z = true;
    ProgressCallback progressCallback = this.f$2;
    if (isScript) {
      // script media files are only accepted as VPAID creatives and only if the tag allows VPAID
      if (!response.getTag().getVpaidAllowed()) {
        // Handed to the fourth captured callback without a progress message, then rejected below.
        this.f$3.accept(mediaFile);
      } else {
        if ("VPAID".equals(mediaFile.apiFramework)) {
          return z;
        }
        mediaFile.toString();
        progressCallback.accept(mediaFile, "apiFramework is not VPAID");
      }
      z = false;
    } else {
      if (!MediaFilePicker.VIDEO_MIME_TYPES.contains(mimeType) && !MediaFilePicker.IMAGE_MIME_TYPES.contains(mimeType) && !MediaFilePicker.HTML_MIME_TYPES.contains(mimeType)) {
        z = false;
      }
      if (!z) {
        Logger.log("MediaFilePicker", "unsupported media type: " + mediaFile);
        progressCallback.accept(mediaFile, "unsupported mime type: " + mimeType);
      }
    }
    return z;
  }
}
