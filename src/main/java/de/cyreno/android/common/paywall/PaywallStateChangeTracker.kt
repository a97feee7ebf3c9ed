/*
 * Turns a sequence of paywall states into click events. When the paywall goes from shown to
 * hidden, the previous state decides which button closed it, and that event is sent. Calls to
 * onStateChange must come in order, because each new state becomes the reference for the next
 * call.
 */
package de.cyreno.android.common.paywall

import android.content.Context
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

class PaywallStateChangeTracker(private val context: Context, private var previousState: PaywallState) {

    var continueWithAdsClicked = false
    private var continueWithPurchaseClicked = false

    fun onStateChange(newState: PaywallState) {
        when {
            // Showing the paywall again resets both click flags, so a later dismissal starts
            // fresh.
            newState.showPaywall -> {
                continueWithAdsClicked = false
                continueWithPurchaseClicked = false
            }
            // Shown before and hidden now means the paywall was dismissed. Purchases available or
            // unknown counts as continuing with ads; otherwise it is a test mode start or an
            // expired close, and no event is sent if neither flag is set.
            previousState.showPaywall -> {
                if (previousState.purchasesAvailable != false) {
                    sendEvent("click_paywall_continue_with_ads", newState)
                    continueWithAdsClicked = true
                } else if (previousState.testModeAvailable) {
                    sendEvent("click_paywall_start_test_mode", newState)
                } else if (previousState.testModeExpired) {
                    sendEvent("click_paywall_close_test_mode_expired", newState)
                }
            }
        }
        previousState = newState
    }

    private fun sendEvent(eventKeyword: String, newState: PaywallState) {
        val tracking = context.getModules().tracking
        // Each keyword goes out as two separate events: one carries the consent string and one
        // carries the active plan ids.
        tracking.sendEvent(event(eventKeyword, ConsentStringEventParams(newState)))
        tracking.sendEvent(event(eventKeyword, PlanIdsEventParams(newState)))
    }
}
