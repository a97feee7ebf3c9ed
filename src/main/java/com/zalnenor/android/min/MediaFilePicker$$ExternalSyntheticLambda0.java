/*
 * Predicate that keeps only media files with positive width and height, a non-empty mime type and
 * a url, logging each rejected file and reporting it to the progress callback with its size and
 * mime type.
 */
package com.zalnenor.android.min;

import java.util.Locale;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda0
    implements Predicate2 {
  public final /* synthetic */ MediaFilePicker f$0;
  public final /* synthetic */ ProgressCallback f$1;

  public /* synthetic */ MediaFilePicker$$ExternalSyntheticLambda0(
      MediaFilePicker mediaFilePicker, ProgressCallback progressCallback) {
    this.f$0 = mediaFilePicker;
    this.f$1 = progressCallback;
  }

  @Override
  public final boolean test(Object obj) {
    ProgressCallback progressCallback = this.f$1;
    MediaFile mediaFile = (MediaFile) obj;
    // Example: a 0x480 video/mp4 file is rejected with the message "failed validation:
    // [size=0x480] [mime=video/mp4]".
    boolean z = (mediaFile.width <= 0 || mediaFile.height <= 0 || mediaFile.mimeType == null || mediaFile.mimeType.isEmpty() || mediaFile.url == null) ? false : true;
    if (!z) {
      Logger.d("MediaFilePicker", "invalid MediaFile: " + mediaFile);
      progressCallback.accept(mediaFile, String.format(Locale.ENGLISH, "failed validation: [size=%dx%d] [mime=%s]", Integer.valueOf(mediaFile.width), Integer.valueOf(mediaFile.height), mediaFile.mimeType));
    }
    return z;
  }
}
