package de.cyreno.android.common.helper

import android.util.Log

/**
 * Logs the start, runs the block and then logs its duration through the tracker.
 */
inline fun <T> logExecutionTime(action: String, block: () -> T): T {
	Log.d("app_start", "starting execution of $action")
	val tracker = TimeTrackerImpl(action)
	return block().also { tracker.complete() }
}
