/*
 * Keeps only the context holder, which its preference-writing callback reads to reach the app's
 * context.
 */
package com.zalnenor.android.min;

public final class InstallVersionTracker {
	public final ContextHolder contextSource;

	public InstallVersionTracker(
			RequestQueue requestQueue,
			AdServices adServices,
			ContextHolder contextSource,
			SdkSetup$$ExternalSyntheticLambda1 enabledSource
	) {
		this.contextSource = contextSource;
	}

}
