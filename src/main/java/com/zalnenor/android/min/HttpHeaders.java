/*
 * Turns header maps into maps of protobuf header values keyed by header name. Each method builds a
 * fresh HashMap. For each entry it starts a builder from any value already stored under that key,
 * appends the entry's values and puts the built message back.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$HttpHeadersValue;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HttpHeaders {
    /**
     * Each value becomes a one-element list. For example, {"Accept": "text/html"} yields "Accept"
     * mapped to the values ["text/html"].
     */
    public static HashMap<String, Models$HttpHeadersValue> toHttpHeaders(Map<String, String> map) {
        HashMap<String, Models$HttpHeadersValue> httpHeaders = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Entries with a null key are skipped, and a null map throws NullPointerException.
            if (entry.getKey() != null) {
                String key = entry.getKey();
                Collection values = Collections.singleton(entry.getValue());
                GeneratedMessageLite.Builder newBuilder = httpHeaders.containsKey(key) ? Models$HttpHeadersValue.newBuilder(httpHeaders.get(key)) : Models$HttpHeadersValue.newBuilder();
                newBuilder.copyOnWrite();
                ((Models$HttpHeadersValue) newBuilder.instance).addAllValues(values);
                httpHeaders.put(key, (Models$HttpHeadersValue) newBuilder.build());
            }
        }
        return httpHeaders;
    }

    public static HashMap<String, Models$HttpHeadersValue> fromResponseHeaders(HttpResponseHeaders httpResponseHeaders) {
        HashMap<String, Models$HttpHeadersValue> httpHeaders = new HashMap<>();
        // Every value in the list is kept, in list order, so a key with the values ["a", "b"]
        // keeps both.
        for (Map.Entry<String, List<String>> entry : httpResponseHeaders.headers.entrySet()) {
            if (entry.getKey() != null) {
                String key = entry.getKey();
                Collection values = entry.getValue();
                GeneratedMessageLite.Builder newBuilder = httpHeaders.containsKey(key) ? Models$HttpHeadersValue.newBuilder(httpHeaders.get(key)) : Models$HttpHeadersValue.newBuilder();
                newBuilder.copyOnWrite();
                ((Models$HttpHeadersValue) newBuilder.instance).addAllValues(values);
                httpHeaders.put(key, (Models$HttpHeadersValue) newBuilder.build());
            }
        }
        return httpHeaders;
    }
}
