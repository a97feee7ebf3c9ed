package de.cyreno.android.common.helper

import android.util.Log

/**
 * Only logs the start. The returned tracker is what measures and reports the time.
 */
inline fun logExecutionTime(action: String): TimeTrackerImpl {
	Log.d("app_start", "starting execution of $action")
	return TimeTrackerImpl(action)
}
