/*
 * Holds one parsed ad's tracking events, media files, extensions, ids, timings, click-through URL
 * and companions, and exposes them through the AdData getters.
 */
package com.zalnenor.android.min;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ParsedAd implements AdData {
    public final String adId;
    public final long duration;
    public final String clickThroughUrl;
    public final List<Extension> extensions;
    public final List<MediaFile3> mediaFiles;
    public final long skipOffset;
    public final String title;
    public final Collection<Companion> companions;
    public final Map<TrackingEvent2, List<TrackerUrl>> trackingEvents;

    /**
     * Stores each argument as given without copying, so later changes to the passed collections
     * show through the getters.
     */
    public ParsedAd(Map<TrackingEvent2, List<TrackerUrl>> map, List<MediaFile3> list, List<Extension> list2, String str, long j, long j2, String str2, Collection<Companion> collection, String str3) {
        trackingEvents = map;
        mediaFiles = list;
        extensions = list2;
        adId = str;
        duration = j;
        skipOffset = j2;
        clickThroughUrl = str2;
        companions = collection;
        title = str3;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    @Override
    public final Map<TrackingEvent2, List<TrackerUrl>> getTrackingEvents() {
        return trackingEvents;
    }

    @Override
    public final List<MediaFile3> getMediaFiles() {
        return mediaFiles;
    }

    @Override
    public final String getClickThroughUrl() {
        return clickThroughUrl;
    }

    @Override
    public final String getTitle() {
        return adId;
    }

    @Override
    public final long getPlayableDurationMs() {
        return skipOffset;
    }

    @Override
    public final Collection<Companion> getCompanionAds() {
        return companions;
    }

    @Override
    public final List<Extension> getVerificationVendors() {
        // The verification vendors are the extensions list passed at construction.
        return extensions;
    }

    @Override
    public final long getDuration() {
        // Returns the duration argument unchanged, with no unit conversion.
        return duration;
    }

    @Override
    public final String getPlaylistUrl() {
        return title;
    }
}
