/*
 * Wraps the platform consent dialog with analytics reporting. showConsentUI forwards to the
 * PlatformConsent delegate and sends a tracking event for each outcome. The result is returned
 * unchanged, and any exception is rethrown after it is reported. Consent info is read through
 * GoogleUMPConsent rather than through the delegate.
 */
package de.cyreno.android.common.consent

import android.app.Activity
import de.tv.android.consent.Consent
import de.tv.android.consent.ConsentInfo
import de.tv.android.consent.GoogleUMPConsent
import de.tv.android.consent.LimitAdTrackingEnabledError
import de.tv.android.consent.PlatformConsent
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.modules

class TrackingConsent : Consent {
    @JvmField
    val delegate = PlatformConsent()

    /**
     * Asks the platform whether consent is required and caches the answer for showConsentUI.
     */
    suspend fun getAndCacheConsentInfo(activity: Activity): ConsentInfo =
        with(GoogleUMPConsent) { activity.getAndCacheConsentInfo() }

    override suspend fun showConsentUI(caller: Activity, isRequired: Boolean): Boolean {
        return try {
            delegate.showConsentUI(caller, isRequired)
                .also { shown ->
                    if (shown) {
                        // An event is sent only when the delegate reports that the dialog was
                        // shown. A false result passes through silently.
                        caller.modules.tracking.sendEvent(event("consent_open", null))
                    }
                }
        } catch (e: LimitAdTrackingEnabledError) {
            caller.modules.tracking.sendEvent(
                event("consent_blocked") {
                    params = mapOf(
                        "error_code" to "missing-ad-id",
                        "error_message" to (e.message ?: ""),
                    )
                }
            )
            // Tracking is only a side effect here, so the caller still receives the original
            // error.
            throw e
        } catch (e: Throwable) {
            caller.modules.tracking.sendEvent(
                event("consent_failed") {
                    params = mapOf(
                        "error_code" to "unknown",
                        "error_message" to (e.message ?: ""),
                    )
                }
            )
            throw e
        }
    }
}
