/*
 * An immutable snapshot of the paywall; the change tracker compares consecutive snapshots, and
 * event params read the consent data and active plan ids from it.
 */
package de.cyreno.android.common.paywall

import de.cyreno.android.common.consent.CFConsent

data class PaywallState(
        val dataSession: Int,
        val showPaywall: Boolean,
        val testModeAvailable: Boolean,
        val testModeExpired: Boolean,
        val purchasesAvailable: Boolean?,
        val minimumPurchasePrice: Float?,
        val errorMessage: String?,
        val consentData: CFConsent?,

        val userHasAdFreePlans: Boolean,
        val activePlanIds: List<String>,
        val paywallMode: String)
