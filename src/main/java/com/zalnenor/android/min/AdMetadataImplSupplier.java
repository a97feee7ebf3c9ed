package com.zalnenor.android.min;

/**
 * Works out the playable duration from durationText, which may be a time or a percentage of the
 * total duration.
 */
public final class AdMetadataImplSupplier implements ValueSupplier {

   public final AdMetadataImpl captured;


   public AdMetadataImplSupplier(AdMetadataImpl metadata) {
      this.captured = metadata;
   }

   public final Object get() {
      AdMetadataImpl metadata = this.captured;
      String durationText = metadata.durationText;
      long playableDuration;
      if(durationText != null) {
         try {
            playableDuration = TimeParser.parseTimeOrPercent(durationText, metadata.duration);
         } catch (TimeFormatException e) {
            // When the format cannot be parsed the result is -1, the same as when no duration text
            // is present.
            playableDuration = -1L;
         }
      } else {
         playableDuration = -1L;
      }

      return Long.valueOf(playableDuration);
   }
}
