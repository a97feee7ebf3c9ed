package com.zalnenor.android.min;

public final class DefaultSettingsHolder extends StateHolder<ProgressTracking.ProgressSnapshot> {
	public static DefaultSettingsHolder instance;

	/**
	 * Starts from a zero snapshot, ProgressSnapshot(0, 0).
	 */
	public DefaultSettingsHolder() {
		super(new ProgressTracking.ProgressSnapshot(0, 0));
	}

}
