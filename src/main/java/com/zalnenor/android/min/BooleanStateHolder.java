/*
 * Observable boolean that starts as true and reads a null value as false, with a static slot for a
 * shared instance.
 */
package com.zalnenor.android.min;

public final class BooleanStateHolder extends ObservableState<Boolean> {
	public static BooleanStateHolder instance;

	public BooleanStateHolder() {
		super(true);
	}

	@Override
	public final Boolean getValue() {
		final Boolean current = value.get();
		return current == null ? false : current;
	}

}
