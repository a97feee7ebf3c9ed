/*
 * Tracking request reporting that an OM event was blocked. It reuses the base request's fields,
 * relabels the event's class names and adds no extra values.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class NativeOmBlockedEvent extends TrackingRequest {

    public final TrackingEvent2 omEvent;

    public NativeOmBlockedEvent(
            String placementId,
            String conversationId,
            Tags$GetNativeTagResponse tag,
            TrackingEvent2 omEvent
    ) {
        // The last three base arguments are fixed at null, 0 and 0; only placement, conversation
        // and tag vary per instance.
        super(
                placementId,
                conversationId,
                tag,
                null,
                0,
                0
        );

        this.omEvent = omEvent;
    }

    @Override
    public void fillEvent(Models$NativeEvent.NativeEventBuilder event) {
        super.fillEvent(event);
        // Set after super.fillEvent, so these values win over anything the base writes to the same
        // fields.
        event.setKlass2("verbose_om_event_blocked");
        event.setTrackerKlass2(EventErrors.toEventName(omEvent));
    }

    @Override
    public Collection<String> getExtraValues() {
        return Collections.emptyList();
    }
}
