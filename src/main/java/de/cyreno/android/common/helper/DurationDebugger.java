/*
 * Logs how long named operations take. startTiming stores the current wall-clock milliseconds
 * under an identifier, and stopTiming logs the time elapsed since then and removes the entry. Each
 * start must be paired with a stop that uses the same identifier.
 */
package de.cyreno.android.common.helper;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Locale;

/**
 * A debug helper class that allows developers to track the time some operation took to run.
 *
 * @deprecated Should no longer be used.
 */
@Deprecated
public final class DurationDebugger {

	private static final String TAG = "DurationDebugger";
	public static DurationDebugger instance;

	public final HashMap<String, Long> initialTimes = new HashMap<>();

	@NonNull
	public static DurationDebugger getInstance() {
		if (instance == null) {
			instance = new DurationDebugger();
		}
		return instance;
	}

	public synchronized void startTiming(@NonNull final String identifier) {
		// Starting an identifier twice restarts its clock from now, with a warning.
		if (initialTimes.containsKey(identifier)) {
			Log.w(TAG, "overriding active timing: " + identifier);
		}
		Log.d(TAG, String.format("--> %s", identifier));
		initialTimes.put(identifier, System.currentTimeMillis());
	}

	public synchronized void stopTiming(@NonNull final String identifier) {
		if (!initialTimes.containsKey(identifier)) {
			Log.w(TAG, "trying to stop timing for unknown identifier: " + identifier);
			return;
		}
		final long startTimestamp = initialTimes.get(identifier);
		final long duration = System.currentTimeMillis() - startTimestamp;
		// %,d groups digits by the default locale, e.g. 12345 prints as "12,345 ms" in an English
		// locale.
		Log.d(TAG, String.format(Locale.getDefault(), "<-- %s: %,d ms", identifier, duration));
		// Removing the entry lets the identifier be started again without the override warning.
		initialTimes.remove(identifier);
	}

}
