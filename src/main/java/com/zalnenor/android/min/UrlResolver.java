/*
 * Contract for turning a raw URL string into a URI under a given MacroEncoding.
 */
package com.zalnenor.android.min;

import java.net.URI;

public interface UrlResolver {
	URI resolveUrl(final String rawUrl, MacroEncoding macroEncoding);
}
