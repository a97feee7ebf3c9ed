/*
 * Forwards tracking events to a Cyreno TrackingManager that is built and started in the
 * initializer. Each event's label and params are merged into one string map before being passed
 * on.
 */
package de.tv.android.tracking

import android.content.Context

import de.cyreno.android.api.CyrenoApi
import de.cyreno.android.tracking.TrackingManager
import de.cyreno.liveevents.R

class CyrenoTrackingHandler(context: Context, api: CyrenoApi) : TrackingHandler {

    private val manager: TrackingManager

    init {
        val deviceType = context.getString(R.string.device_type)
        manager = TrackingManager(context.applicationContext, api, deviceType)
        // Marks the sender running and triggers a send check right after construction, so stored
        // events can go out before any new event arrives.
        manager.sender.apply {
            running.set(true)
            checkSendEvents()
        }
    }

    override fun onTrackingEvent(trackingEvent: TrackingEvent) {
        val params = hashMapOf<String, String>()
        trackingEvent.label?.let { params["label"] = it }
        // Params are added after the label, so a params entry keyed "label" overwrites it.
        trackingEvent.params?.let { params.putAll(it) }
        try {
            manager.track(trackingEvent.action, trackingEvent.createdAt, params)
        } catch (ignored: Exception) {
            // errors while storing the event are ignored
        }
    }

    override fun setUserId(id: String?) {
        // currently unused
    }
}
