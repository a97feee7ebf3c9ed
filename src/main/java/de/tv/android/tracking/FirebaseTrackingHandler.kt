/*
 * Sends tracking events to Firebase Analytics as named events with string parameters, and passes
 * user IDs on to it.
 */
package de.tv.android.tracking

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTrackingHandler(context: Context) : TrackingHandler {

    private val context = context.applicationContext
    private val tracker = FirebaseAnalytics.getInstance(this.context)

    override fun onTrackingEvent(trackingEvent: TrackingEvent) {
        // Events with an empty action are dropped without logging.
        if (trackingEvent.action.isNotEmpty()) {
            val action = trackingEvent.action
            val bundle = Bundle()
            trackingEvent.label?.let { bundle.putString("label", it) }
            // Params go in after the label, so a "label" param replaces it in the bundle.
            trackingEvent.params?.entries?.forEach { bundle.putString(it.key, it.value) }
            tracker.logEvent(action, bundle)
        }
    }

    override fun setUserId(id: String?) {
        FirebaseAnalytics.getInstance(context).setUserId(id)
    }
}
