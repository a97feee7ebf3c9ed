/*
 * Models an ad click as a native event. It fills the event builder with the base fields plus the
 * click event name. Its tracking URLs come from the click entry of the ad's tracking-event map.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Click event whose tracking URLs are the ad's click tracking events.
 */
public final class ClickthroughEvent extends BaseNativeEvent {

    public final AdMetadata trackingEvents;

    public ClickthroughEvent(String placementId,
                      String clientRequestCycleId,
                      Tags$GetNativeTagResponse tagSource,
                      AdMetadata trackingEvents,
                      AdAsset asset,
                      int playlistEntryIndex,
                      int playlistTimesRepeated) {
        super(placementId, clientRequestCycleId, tagSource, asset, playlistEntryIndex, playlistTimesRepeated);
        this.trackingEvents = trackingEvents;
    }

    @Override
    public final void fillEvent(Models$NativeEvent.NativeEventBuilder evt) {
        // Base fields are written first and the click event name is set afterwards.
        super.fillEvent(evt);
        evt.setKlass(EventErrors.toEventName(TrackingEvent2.click));
    }

    @Override
    public final Collection<String> getTrackingUrls() {
        // The map may have no click entry; then an empty list is returned rather than null.
        // Example: a click entry holding two TrackingUrls yields their two URL strings via getUrl.
        List<TrackingUrl> urls = this.trackingEvents.getTrackingEvents().get(TrackingEvent2.click);
        return urls != null ? Stream2.of(urls).map(TrackingUrl::getUrl).items : Collections.emptyList();
    }

    @Override
    public final TrackingEvent2 getEventType() {
        return TrackingEvent2.click;
    }

    @Override
    public final String toString() {
        return "h0 clickthrough: " + placementId;
    }
}
