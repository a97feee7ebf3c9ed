/*
 * Native event recording a VAST tracker response: its tracker type, URL, request id, response
 * headers, HTTP status code and raw body, tagged "verbose_vast_tracker_response".
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.google.protobuf.ByteString;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;

public final class VastTrackerResponseEvent extends BaseNativeEvent {
    public final HttpResponseHeaders responseHeaders;
    public final String requestId;
    public final URI uri;
    public final String trackerType;
    public final byte[] payload;
    public final int statusCode;

    /**
     * The byte array is kept by reference and copied only when fields are added.
     */
    public VastTrackerResponseEvent(String str, String str2, Tags$GetNativeTagResponse response, HttpResponseHeaders httpResponseHeaders, URI uri, String str3, String trackerType, byte[] bArr, int i) {
        super(str, str2, response, null, 0, 0);
        this.responseHeaders = httpResponseHeaders;
        this.uri = uri;
        this.requestId = str3;
        this.trackerType = trackerType;
        this.payload = bArr;
        this.statusCode = i;
    }

    @Override
    public final void addEventFields(Models$NativeEvent.NativeEventBuilder nativeEventBuilder) {
        super.addEventFields(nativeEventBuilder);
        nativeEventBuilder.setKlass2("verbose_vast_tracker_response");
        nativeEventBuilder.setTrackerKlass2(trackerType);
        nativeEventBuilder.setUrl2(uri.toString());
        nativeEventBuilder.setOriginalUrl2(requestId);
        // Every value of each response header is kept, and entries with a null key are dropped.
        nativeEventBuilder.putAllHttpHeaders(HttpHeaders.fromResponseHeaders(responseHeaders));
        // Each direct field write is preceded by copyOnWrite, so it edits the builder's own copy
        // of the message.
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setHttpStatusCode(statusCode);
        // ByteString.copyFrom copies the array, so later changes to payload do not alter the
        // event; a null payload throws NullPointerException.
        ByteString payloadBytes = ByteString.copyFrom(payload);
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setPayloadBytes(payloadBytes);
    }

    @Override
    public final Collection<String> getExtraKeys() {
        return Collections.emptyList();
    }
}
