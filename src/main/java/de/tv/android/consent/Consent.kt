/*
 * Declares a suspending request to show the consent form, returning a flag or throwing consent
 * errors.
 */
package de.tv.android.consent

import android.app.Activity

interface Consent {
    @Throws(ConsentUIException::class, LimitAdTrackingEnabledError::class)
    suspend fun showConsentUI(activity: Activity, hideIfUnknown: Boolean): Boolean
}
