/*
 * Records a VAST tag response as a native event of class verbose_vast_tag_response, with its
 * headers, final URI, request id, HTTP status and raw body.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.google.protobuf.ByteString;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;

/**
 * Native event of class {@code verbose_vast_tag_response}.
 */
public final class VastResponseEvent extends BaseNativeEvent {

    @NonNull
    public final CaseInsensitiveHeaders headers;

    @NonNull
    public final URI uri;

    @NonNull
    public final String requestId;

    public final int httpStatusCode;

    @NonNull
    public final byte[] payload;

    public VastResponseEvent(@NonNull String feedAdSessionId,
                      @NonNull String impressionId,
                      @NonNull Tags$GetNativeTagResponse tagResponse,
                      @NonNull CaseInsensitiveHeaders headers,
                      @NonNull URI uri,
                      @NonNull String requestId,
                      int httpStatusCode,
                      @NonNull byte[] payload) {
        super(feedAdSessionId, impressionId, tagResponse, null, 0, 0);
        this.headers = headers;
        this.uri = uri;
        this.requestId = requestId;
        this.httpStatusCode = httpStatusCode;
        // The array is stored without copying, so later changes by the caller show up when the
        // event is populated.
        this.payload = payload;
    }

    @Override
    public final void populateEvent(@NonNull Models$NativeEvent.NativeEventBuilder event) {
        super.populateEvent(event);
        event.setKlass2("verbose_vast_tag_response");
        // Headers go through HttpHeaders.fromResponseHeaders, which takes CaseInsensitiveHeaders,
        // whereas VastRequestEvent uses toHttpHeaders on a plain map.
        event.putAllHttpHeaders(HttpHeaders.fromResponseHeaders(headers));
        event.setUrl2(uri.toString());
        // As in VastRequestEvent, the original-URL slot holds an identifier, here the request id.
        event.setOriginalUrl2(requestId);
        event.setHttpStatusCode(httpStatusCode);
        // ByteString.copyFrom copies the payload, so each populate call builds its own copy.
        event.setPayloadBytes(ByteString.copyFrom(payload));
    }

    @Override
    @NonNull
    public final Collection<String> getTags() {
        return Collections.emptyList();
    }

}
