/*
 * Carries one HTTP response: status code, raw body, the requested and final URI, and two header
 * sets.
 */
package com.zalnenor.android.min;

import java.net.URI;

public final class HttpRequestIn {
    public final int statusCode;
    public final byte[] body;
    public final URI uri;
    public final URI finalUri;
    public final CaseInsensitiveHeaders headers;
    public final CaseInsensitiveHeaders extraHeaders;

    public HttpRequestIn(int statusCode, byte[] body, URI uri, URI finalUri, CaseInsensitiveHeaders headers, CaseInsensitiveHeaders extraHeaders) {
        this.body = body;
        this.statusCode = statusCode;
        this.uri = uri;
        // Null header sets become empty ones, so readers such as UrlFetchTask can look up values
        // without a null check. Body and URIs are stored as given, null included.
        this.headers = headers != null ? headers : new CaseInsensitiveHeaders();
        this.extraHeaders = extraHeaders != null ? extraHeaders : new CaseInsensitiveHeaders();
        this.finalUri = finalUri;
    }
}
