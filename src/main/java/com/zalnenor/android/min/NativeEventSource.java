/*
 * Describes one native ad event to its sender. Implementations expose its identifiers, context,
 * tag response, event type and encoding mode, plus the URI, headers and tracking URLs to report
 * to. fillEvent lets an implementation fill a NativeEvent builder.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

public interface NativeEventSource {

    AdContext2 getContext();
    void fillEvent(Models$NativeEvent.NativeEventBuilder builder);

    String getPlacementId();
    String getRequestId();
    String getSessionId();
    String getAdId();

    Tags$GetNativeTagResponse getTagResponse();
    Collection<CompanionAd> getCompanions();

    TrackingEvent2 getEventType();

    PlacementContext getPlacementContext();
    MacroEncoding getMacroMode();
    int getAdIndex();
    long getTimestamp();
    int getPriority();
    Map<String, String> getHeaders();

    URI getUri();
    Collection<String> getTrackingUrls();

}
