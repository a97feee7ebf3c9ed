package de.cyreno.android.common.helper

/**
 * Measures the time an action takes.
 */
interface TimeTracker {
    /**
     * Ends the measurement.
     *
     * @return the duration in milliseconds
     */
    fun complete(): Long
}
