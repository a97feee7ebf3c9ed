package com.zalnenor.android.min;

/**
 * GDPR applicability flag parameter.
 */
public final class GdprFlagParam extends RequestParam {
	/**
	 * @param enabled whether GDPR is enabled.
	 */
	public GdprFlagParam(boolean enabled) {
		// Sent as "1" or "0".
		super("GDPR", enabled ? "1" : "0");
	}
}
