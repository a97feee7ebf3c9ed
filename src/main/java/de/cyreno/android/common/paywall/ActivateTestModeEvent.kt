/*
 * Sets the tracking builder's params to the test mode duration in hours and the expiry timestamp,
 * with both numbers converted to strings.
 */
package de.cyreno.android.common.paywall

import de.tv.android.tracking.TrackingEventBuilder

class ActivateTestModeEvent(
        private val durationHours: Int,
        private val expiry: Long
) : (TrackingEventBuilder) -> Unit {

    override fun invoke(builder: TrackingEventBuilder) {
        builder.params = mapOf(
                "duration" to durationHours.toString(),
                "active_until" to expiry.toString()
        )
    }
}
