/*
 * Native event describing an outgoing VAST tracker request: its tracker type, URL, request id and
 * headers, tagged with klass "verbose_vast_tracker_request".
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class VastTrackerRequestEvent extends BaseNativeEvent {
    public final Map<String, String> headers;
    public final String requestId;
    public final URI uri;
    public final String trackerType;

    /**
     * Keeps the given header map as is; it is converted only when fields are added.
     */
    public VastTrackerRequestEvent(String str, String str2, Tags$GetNativeTagResponse response, Map<String, String> map, URI uri, String str3, String trackerType) {
        super(str, str2, response, null, 0, 0);
        this.headers = map;
        this.uri = uri;
        this.requestId = str3;
        this.trackerType = trackerType;
    }

    @Override
    public final void addEventFields(Models$NativeEvent.NativeEventBuilder nativeEventBuilder) {
        super.addEventFields(nativeEventBuilder);
        nativeEventBuilder.setKlass2("verbose_vast_tracker_request");
        nativeEventBuilder.setTrackerKlass2(trackerType);
        nativeEventBuilder.setUrl2(uri.toString());
        // The requestId value is written to the original-URL field.
        nativeEventBuilder.setOriginalUrl2(requestId);
        // Headers go through HttpHeaders.toHttpHeaders, so null keys are dropped and each value
        // becomes a one-element list.
        nativeEventBuilder.putAllHttpHeaders(HttpHeaders.toHttpHeaders(headers));
    }

    @Override
    public final Collection<String> getExtraKeys() {
        return Collections.emptyList();
    }
}
