/*
 * Combines a native tag response with parsed ad metadata into a ParsedAd. Every metadata field is
 * copied unchanged except the playable duration. For interstitial and standalone tags, that
 * duration is recomputed from the tag's skippable settings instead.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class NativeAdAssembler implements Combiner {

  @Override
  public final Object apply(Object responseObject, Object metadataObject) {
    Tags$GetNativeTagResponse response = (Tags$GetNativeTagResponse) responseObject;
    AdMetadata adMetadata = (AdMetadata) metadataObject;
    Map<TrackingEvent2, List<TrackingUrl>> events = adMetadata.getTrackingEvents();
    List<MediaFile2> mediaFiles = adMetadata.getMediaFiles();
    List<TargetingGroup> vendors = adMetadata.getVerificationVendors();
    String title = adMetadata.getTitle();
    long duration = adMetadata.getDuration();
    long playableDuration = adMetadata.getPlayableDurationMs();
    String clickthroughUrl = adMetadata.getClickThroughUrl();
    Collection<CompanionAd> collection = adMetadata.getCompanionAds();
    String playlistUrl = adMetadata.getPlaylistUrl();
    // Only these two ad types override the metadata's playable duration; all other types keep
    // getPlayableDurationMs as is.
    if (ArrayUtil.contains(response.getTag().getAdType(), new AdType2[]{AdType2.AdTypeInterstitial, AdType2.AdTypeStandalone})) {
      playableDuration = getPlayableDuration(response.getTag().getConfig(), adMetadata.getDuration(), adMetadata.getPlayableDurationMs());
    }
    return new ParsedAd(events, mediaFiles, vendors, title, duration, playableDuration, clickthroughUrl, collection, playlistUrl);
  }

  /**
   * The result depends on the skippable mode ordinal. Ordinal 1 parses the configured offset
   * against the full duration, and an offset that fails to parse yields -1. Ordinal 2 always
   * yields -1. Any other ordinal keeps the metadata value passed in as defaultValue.
   */
  private static long getPlayableDuration(Models$TagConfig tagConfig, long duration, long defaultValue) {
    int ordinal = tagConfig.getSkippableMode().ordinal();
    if (ordinal == 1) {
      try {
        return TimeParser.parseTimeOrPercent(tagConfig.getSkippableOffset(), duration);
      } catch (TimeFormatException e) {
        return -1;
      }
    } else if (ordinal != 2) {
      return defaultValue;
    } else {
      return -1;
    }
  }
}
