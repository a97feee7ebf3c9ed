/*
 * Native event that records a raw tag response. After the base fields it sets a fixed class name,
 * the serialized tag response as payload, the HTTP status, the request URL and the response
 * headers. It lists no tracking URLs.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;

public final class TagResponseDumpEvent extends BaseNativeEvent {
    public final CaseInsensitiveHeaders reporter;
    public final URI url;
    public final int httpStatus;

    public TagResponseDumpEvent(String placementId, String requestId, Tags$GetNativeTagResponse nativeTag, CaseInsensitiveHeaders reporter, URI url, int httpStatus) {
        // The base event gets no asset and zero for both progress values.
        super(placementId, requestId, nativeTag, null, 0, 0);
        this.reporter = reporter;
        this.url = url;
        this.httpStatus = httpStatus;
    }

    @Override
    public final void fillNativeEvent(Models$NativeEvent.NativeEventBuilder builder) {
        super.fillNativeEvent(builder);
        builder.setKlass2("verbose_fa_tag_response");
        builder.setPayloadBytes(nativeTag.toByteString());
        builder.setHttpStatusCode(httpStatus);
        builder.setUrl2(url.toString());
        builder.putAllHttpHeaders(HttpHeaders.fromResponseHeaders(reporter));
    }

    @Override
    public final Collection<String> getTrackingUrls() {return Collections.emptyList();}
}
