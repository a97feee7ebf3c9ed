/*
 * Logs each tracking event and user ID change at info level, but only when the debug boolean
 * resource is true.
 */
package de.tv.android.tracking

import android.content.Context
import android.util.Log

import de.cyreno.liveevents.R

class DebugTrackingHandler(context: Context) : TrackingHandler {

    /**
     * Read once at construction.
     */
    private val enabled = context.resources.getBoolean(R.bool.debug)

    override fun onTrackingEvent(trackingEvent: TrackingEvent) {
        if (enabled) {
            Log.i("Tracking", "onTrackingEvent() called with: trackingEvent = [$trackingEvent]")
        }
    }

    override fun setUserId(id: String?) {
        if (enabled) {
            Log.i("Tracking", "setUserId() called with: id = $id")
        }
    }
}
