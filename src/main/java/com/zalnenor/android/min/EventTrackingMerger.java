/*
 * Combines a native tag response with parsed ad metadata into a ParsedAd whose tracking-event map
 * has been adjusted by the tag config. First each blacklisted event is removed and its tracking
 * URLs are handed to the consumer. Then events are rewired so that a source event's URLs move to a
 * target event. All other metadata fields pass through unchanged, and when both config collections
 * are empty the metadata's own map object is passed on.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventTrackingMerger implements Combiner {
    /**
     * Receives each tracking URL removed by the blacklist step, called synchronously inside apply.
     */
    public final Callback2<TrackingUrl> consumer;

    public EventTrackingMerger(Callback2<TrackingUrl> callback2) {
        this.consumer = callback2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Map map;
        Tags$GetNativeTagResponse tags$GetNativeTagResponse = (Tags$GetNativeTagResponse) obj;
        AdMetadata adMetadata = (AdMetadata) obj2;
        Map<TrackingEvent2, List<TrackingUrl>> trackingEvents = adMetadata.getTrackingEvents();
        List<MediaFile2> mediaFiles = adMetadata.getMediaFiles();
        List<TargetingGroup> verificationVendors = adMetadata.getVerificationVendors();
        String title = adMetadata.getTitle();
        long duration = adMetadata.getDuration();
        long playableDurationMs = adMetadata.getPlayableDurationMs();
        String clickThroughUrl = adMetadata.getClickThroughUrl();
        Collection<CompanionAd> companionAds = adMetadata.getCompanionAds();
        String playlistUrl = adMetadata.getPlaylistUrl();
        List<String> vastEventBlacklistList = tags$GetNativeTagResponse.getTag().getConfig().getVastEventBlacklistList();
        // A non-empty blacklist works on a HashMap copy, so the metadata's own map is left intact.
        if (!vastEventBlacklistList.isEmpty()) {
            // drop blacklisted events and hand their removed trackers to the consumer
            map = new HashMap<>(adMetadata.getTrackingEvents());
            for (String valueOf : vastEventBlacklistList) {
                Callback2 callback;
                Iterator it;
                try {
                    // A name that is not a TrackingEvent2 constant makes valueOf throw
                    // IllegalArgumentException, and continue skips it.
                    Stream2 removed = Stream2.of((List) map.remove(TrackingEvent2.valueOf(valueOf)));
                    callback = this.consumer;
                    it = removed.items.iterator();
                } catch (IllegalArgumentException e) {
                    continue;
                }
                // An IllegalArgumentException thrown by the consumer stops delivery of this
                // event's remaining URLs, and the loop moves on to the next name.
                try {
                    while (it.hasNext()) {
                        callback.accept(it.next());
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        } else {
            map = trackingEvents;
        }
        Map<String, String> vastEventRewiringmapMap = tags$GetNativeTagResponse.getTag().getConfig().getVastEventRewiringmapMap();
        if (!vastEventRewiringmapMap.isEmpty()) {
            // move the trackers of each source event to its target event; unknown targets drop them
            HashMap hashMap2 = new HashMap();
            HashMap hashMap = new HashMap();
            // Each list is copied into a new ArrayList, so the rewired map shares no lists with
            // the input.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                hashMap.put((TrackingEvent2) entry.getKey(), new ArrayList((Collection) entry.getValue()));
            }
            for (Map.Entry<String, String> entry2 : vastEventRewiringmapMap.entrySet()) {
                String str = entry2.getKey();
                TrackingEvent2 trackingEvent = null;
                TrackingEvent2 trackingEvent2 = null;
                try {
                    trackingEvent2 = TrackingEvent2.valueOf(str);
                } catch (IllegalArgumentException unused) {
                }
                String str2 = entry2.getValue();
                try {
                    trackingEvent = TrackingEvent2.valueOf(str2);
                } catch (IllegalArgumentException unused2) {
                }
                // A source that is unknown or absent from the map is ignored. A present source is
                // removed, and its list is kept only if the target name is valid. Targets are
                // collected in hashMap2, so rewirings do not chain: with A→B and B→C, A's URLs end
                // up under B and B's original URLs under C.
                if (trackingEvent2 != null && hashMap.containsKey(trackingEvent2)) {
                    if (trackingEvent != null) {
                        hashMap2.put(trackingEvent, (List) hashMap.get(trackingEvent2));
                    }
                    hashMap.remove(trackingEvent2);
                }
            }
            // A rewired list replaces, rather than merges with, any list already under the target:
            // with {A:[a], B:[b]} and only A→B, the result is {B:[a]} and b is dropped.
            for (Map.Entry entry3 : (Set<Map.Entry>) hashMap2.entrySet()) {
                hashMap.put((TrackingEvent2) entry3.getKey(), (List) entry3.getValue());
            }
            map = hashMap;
        }
        return new ParsedAd(map, mediaFiles, verificationVendors, title, duration, playableDurationMs, clickThroughUrl, companionAds, playlistUrl);
    }
}
