package com.zalnenor.android.min;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Read-only view of the ad data parsed from a response.
 */
public interface AdMetadata {

   Collection<CompanionAd> getCompanionAds();

   String getClickThroughUrl();

   long getDuration();

   List<MediaFile3> getMediaFiles();

   /**
    * Can be -1 when the playable duration is missing or cannot be parsed.
    */
   long getPlayableDurationMs();

   String getPlaylistUrl();

   String getTitle();

   Map<TrackingEvent2, List<TrackerUrl>> getTrackingEvents();

   List<TargetingGroup> getVerificationVendors();
}
