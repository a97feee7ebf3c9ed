package com.zalnenor.android.min;

/**
 * GDPR consent string parameter; a missing value is sent as an empty string.
 */
public final class GdprConsentParam extends RequestParam {
	public GdprConsentParam(String value) {
		// Null becomes an empty string, so the parameter is always present.
		super("GDPRCONSENT", value == null ? "" : value);
	}
}
