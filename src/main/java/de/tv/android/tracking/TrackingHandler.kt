/*
 * Sink for tracking events and user ID changes, implemented once per analytics backend.
 */
package de.tv.android.tracking

interface TrackingHandler {
    fun onTrackingEvent(trackingEvent: TrackingEvent)
    fun setUserId(id: String?)
}
