/*
 * Wraps a plan id in double quotes, so abc becomes "abc".
 */
package de.cyreno.android.common.paywall

internal object PlanIdQuoter : (String) -> String {
    override fun invoke(planId: String): String = "\"$planId\""
}
