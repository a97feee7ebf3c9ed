package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder that the parser fills in. The getters hand back the live collections themselves.
 */
public final class AdMetadataImpl implements AdMetadata {

   public final ArrayList companionAds = new ArrayList();
   public String durationText = null;
   public final ArrayList mediaFiles = new ArrayList();
   public String title = null;
   public final HashMap trackingEvents = new HashMap();
   public final ArrayList verificationVendors = new ArrayList();
   public String clickThroughUrl = null;
   /**
    * Overwritten by whoever fills in this object. If it is left as is, the playable duration comes
    * from this default supplier.
    */
   public LazyValue<Long> durationLazy = new LazyValue<>(new m1$$ExternalSyntheticLambda5(1));
   /**
    * Stays 0 until set, and is used as the base when a playable duration is given as a percentage.
    */
   public long duration = 0L;
   public String playlistUrl = null;


   public final Collection<CompanionAd> getCompanionAds() {
      return this.companionAds;
   }

   public final String getClickThroughUrl() {
      return this.clickThroughUrl;
   }

   public final List<MediaFile3> getMediaFiles() {
      return this.mediaFiles;
   }

   /**
    * Computed on the first call and cached after that, so later changes to durationText or
    * duration are not picked up.
    */
   public final long getPlayableDurationMs() {
      return this.durationLazy.getValue().longValue();
   }

   public final String getPlaylistUrl() {
      return this.playlistUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   public final Map<TrackingEvent2, List<TrackerUrl>> getTrackingEvents() {
      return this.trackingEvents;
   }

   public final List<TargetingGroup> getVerificationVendors() {
      return this.verificationVendors;
   }

   public final long getDuration() {
      return this.duration;
   }
}
