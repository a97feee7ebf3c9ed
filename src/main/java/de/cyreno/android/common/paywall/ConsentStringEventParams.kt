/*
 * Fills a tracking event's params with the consent string of the given paywall state, sending an
 * empty string when there is no consent data.
 */
package de.cyreno.android.common.paywall

import de.tv.android.tracking.TrackingEventBuilder

internal class ConsentStringEventParams(private val newState: PaywallState) : (TrackingEventBuilder) -> Unit {
    override fun invoke(eventBuilder: TrackingEventBuilder) {
        val consentString = newState.consentData?.consentString ?: ""
        eventBuilder.params = mapOf("consent_string" to consentString)
    }
}
