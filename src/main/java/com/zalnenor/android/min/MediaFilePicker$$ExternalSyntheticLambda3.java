/*
 * Predicate that rejects video media files whose bitrate exceeds the tag's maximum, logging and
 * reporting each rejection to the progress callback; files of any other type always pass.
 */
package com.zalnenor.android.min;

import java.util.Locale;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda3 implements Predicate2 {
    public final /* synthetic */ MediaFilePicker f$0;
    public final /* synthetic */ AdContext f$1;
    public final /* synthetic */ ProgressCallback f$2;

    public /* synthetic */ MediaFilePicker$$ExternalSyntheticLambda3(MediaFilePicker mediaFilePicker, AdContext adContext, ProgressCallback progressCallback) {
        this.f$0 = mediaFilePicker;
        this.f$1 = adContext;
        this.f$2 = progressCallback;
    }

    @Override // com.zalnenor.android.min.Predicate2
    public final boolean test(Object obj) {
        MediaFile mediaFile = (MediaFile) obj;
        // Example: with maxBitrate 2000, a video/mp4 file at 2500 fails with "bitrate too high
        // (2500 > 2000)", while one at exactly 2000 passes.
        int maxBitrate = this.f$1.getNativeTag().getMaxBitrate();
        String mimeType = mediaFile.mimeType.toLowerCase();
        boolean isVideo = MediaFilePicker.VIDEO_MIME_TYPES.contains(mimeType);
        int bitrate = mediaFile.bitrate;
        // the bitrate limit only applies to video media
        boolean isValidBitrate = !isVideo || bitrate <= maxBitrate;
        if (!isValidBitrate) {
            Logger.d("MediaFilePicker", "invalid bitrate: " + mediaFile);
            String details = String.format(Locale.ENGLISH, "bitrate too high (%d > %d)", Integer.valueOf(bitrate), Integer.valueOf(maxBitrate));
            this.f$2.accept(mediaFile, details);
        }
        return isValidBitrate;
    }
}
