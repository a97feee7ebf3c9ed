/*
 * Immutable holder for one response: status code, URI, raw body bytes and case-insensitive
 * headers; the constructor stores the body array as given, without copying it.
 */
package com.zalnenor.android.min;

import java.net.URI;

public final class ResponseData {

	public final int statusCode;
	public final URI uri;
	public final byte[] body;
	public final CaseInsensitiveHeaders meta;

	public ResponseData(final int statusCode, final URI uri, final byte[] body, final CaseInsensitiveHeaders meta) {
		this.statusCode = statusCode;
		this.uri = uri;
		this.body = body;
		this.meta = meta;
	}

}
