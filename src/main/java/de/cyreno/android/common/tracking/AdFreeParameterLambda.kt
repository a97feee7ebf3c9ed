/*
 * Sets a tracking event's params to a single "ad_free" entry holding the flag as "true" or
 * "false", replacing any params already set.
 */
package de.cyreno.android.common.tracking

import de.tv.android.tracking.TrackingEventBuilder

class AdFreeParameterLambda(private val isAdFree: Boolean) : (TrackingEventBuilder) -> Unit {
    override fun invoke(eventBuilder: TrackingEventBuilder) {
        eventBuilder.params = mapOf("ad_free" to isAdFree.toString())
    }
}
