/*
 * Adds a fixed set of headers to every response and leaves requests unchanged.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Simple {@link HttpInterceptor} which injects the given headers into the response headers.
 *
 */
public final class HeaderInjector implements HttpInterceptor {

    @NonNull
    public final Map<String, String> extraHeaders;

    public HeaderInjector(@NonNull Map<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    @Override
    @NonNull
    public final HttpRequestIn intercept(@NonNull HttpRequestIn httpRequest) {
        return httpRequest;
    }

    @Override
    @NonNull
    public final ResponseData interceptResponse(@NonNull ResponseData responseData) {

        // When the response already has headers, that same object is changed in place. The input
        // ResponseData therefore sees the added values too, and running this twice on it adds them
        // twice.
        CaseInsensitiveHeaders headers = responseData.meta;
        if (headers == null) {
            headers = new CaseInsensitiveHeaders();
        }

        for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
            final String key = header.getKey();
            final String value = header.getValue();
            // Keys are lowercased the same way CaseInsensitiveHeaders does, so getFirstValue can
            // find them.
            final String normalizedKey = (String) CaseInsensitiveHeaders.normalizeKey(key);
            List<String> values = headers.headers.get(normalizedKey);
            if (values == null) {
                values = new ArrayList<>();
                headers.headers.put(normalizedKey, values);
            }
            // Values are appended, not replaced. If x-a already holds 1 and an extra X-A of 2 is
            // injected, the list becomes 1, 2 and getFirstValue still returns 1.
            values.add(value);
        }

        return new ResponseData(responseData.statusCode,
                responseData.uri,
                responseData.body,
                headers);
    }

}
