package de.tv.android.tracking

/**
 * Entry point for tracking module
 */
interface TrackingModule {

    /**
     * Sends an [event]
     */
    fun sendEvent(event: TrackingEvent)

    /**
     * Sets if tracking is enabled
     */
    fun setEnableTracking(enable: Boolean)
}
