/*
 * Copies consent status and form availability out of UMP ConsentInformation once, at construction,
 * so later changes there are not seen here.
 */
package de.tv.android.consent

import com.google.android.ump.ConsentInformation

class UMPConsentInfo(consentInformation: ConsentInformation) : ConsentInfo {
    override val consentRequired: Boolean

    /**
     * Determines whether a form is available in the current session.
     */
    val uiAvailable: Boolean

    val umpConsentStatus: Int

    init {
        // Any status other than NOT_REQUIRED, including an unknown one, counts as requiring
        // consent.
        this.consentRequired =
            consentInformation.consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED
        this.uiAvailable = consentInformation.isConsentFormAvailable
        // Keeps the raw status constant for callers needing more than the boolean.
        this.umpConsentStatus = consentInformation.consentStatus
    }
}
