/*
 * Native event carrying a verbose tracking event with an optional JSON payload and no tracking
 * urls. applyTo first fills the common fields, then sets the class name by kind, where 1 means an
 * ad event and any other kind a media event, the tracker class from the event type, and the
 * payload as JSON text when present.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

import org.json.JSONObject;

public final class VastEventMessage extends BaseNativeEvent {
  public final int eventKind;
  public final TrackingEvent eventType;
  public final JSONObject payload;

  public VastEventMessage(final String publisherId, final String placementId,
                   final Tags$GetNativeTagResponse tagResponse,
                   final int eventKind,
                   final TrackingEvent type,
                   final JSONObject payload) {
    // Passes null and two zeros for the remaining base fields.
    super(publisherId, placementId, tagResponse, null, 0, 0);
    this.eventKind = eventKind;
    this.eventType = type;
    this.payload = payload;
  }

  @Override
  public final TrackingEvent getEventType() {
    return eventType;
  }

  @Override
  public final Collection<String> getUrls() {
    return Collections.emptyList();
  }

  @Override
  public final void applyTo(Models$NativeEvent.NativeEventBuilder eventBuilder) {
    super.applyTo(eventBuilder);

    eventBuilder.setKlass2(eventKind == 1 ? "verbose_om_ad_event" : "verbose_om_media_event");
    eventBuilder.setTrackerKlass2(EventErrors.toEventName(eventType));

    if (payload != null) {
      eventBuilder.setPayload(payload.toString());
    }
  }
}
