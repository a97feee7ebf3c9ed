/*
 * Measures and logs the milliseconds from construction to the first complete() call.
 */
package de.cyreno.android.common.helper

import android.util.Log

class TimeTrackerImpl (private val action: String): TimeTracker {
    private val tag = "app_start"
    private val start = System.currentTimeMillis()
    /**
     * Lazy: later complete() calls repeat the first duration.
     */
    private val end by lazy { System.currentTimeMillis() - start }

    override fun complete(): Long {
        Log.d(tag, "completed execution of $action. duration: ${end}ms")
        return end
    }
}
