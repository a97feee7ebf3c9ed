/*
 * Records an outgoing VAST tag request as a native event of class verbose_vast_tag_request,
 * carrying the tag URL, the tag id and the request parameters.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Native event of class {@code verbose_vast_tag_request}.
 */
public final class VastRequestEvent extends BaseNativeEvent {

    @NonNull
    public final String vastTagUrl;

    @NonNull
    public final String vastTagId;

    @NonNull
    public final Map<String, String> requestParams;

    public VastRequestEvent(@NonNull String feedAdSessionId,
                     @NonNull String impressionId,
                     @NonNull Tags$GetNativeTagResponse tagResponse,
                     @NonNull String vastTagUrl,
                     @NonNull String vastTagId,
                     @NonNull Map<String, String> requestParams) {
        // Passes null and two zeros as the last three base arguments.
        super(feedAdSessionId, impressionId, tagResponse, null, 0, 0);
        this.vastTagUrl = vastTagUrl;
        this.vastTagId = vastTagId;
        this.requestParams = requestParams;
    }

    @Override
    public final void populateEvent(@NonNull Models$NativeEvent.NativeEventBuilder event) {
        super.populateEvent(event);
        event.setKlass2("verbose_vast_tag_request");
        event.setUrl2(vastTagUrl);
        // The original-URL slot carries the tag id rather than a URL.
        event.setOriginalUrl2(vastTagId);
        // HttpHeaders.toHttpHeaders turns the plain parameter map into header entries.
        event.putAllHttpHeaders(HttpHeaders.toHttpHeaders(requestParams));
    }

    @Override
    @NonNull
    public final Collection<String> getTags() {
        // No tags are attached to this event.
        return Collections.emptyList();
    }

}
