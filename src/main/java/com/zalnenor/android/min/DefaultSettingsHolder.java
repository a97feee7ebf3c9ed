/*
 * Observable progress snapshot that starts as ProgressSnapshot(0, 0), with a static slot for a
 * shared instance.
 */
package com.zalnenor.android.min;

public final class DefaultSettingsHolder extends ObservableState<ProgressTracking.ProgressSnapshot> {
	public static DefaultSettingsHolder instance;

	public DefaultSettingsHolder() {
		super(new ProgressTracking.ProgressSnapshot(0, 0));
	}

}
