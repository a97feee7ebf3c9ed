/*
 * Writes the state's active plan ids into event params as a bracketed, quoted list. For example, a
 * and b become ["a","b"], and an empty list gives [].
 */
package de.cyreno.android.common.paywall

import de.tv.android.tracking.TrackingEventBuilder

internal class PlanIdsEventParams(private val newState: PaywallState) : (TrackingEventBuilder) -> Unit {
    override fun invoke(eventBuilder: TrackingEventBuilder) {
        val serializedPlanIds = newState.activePlanIds.joinToString(",", prefix = "[", postfix = "]", transform = PlanIdQuoter)
        eventBuilder.params = mapOf("active_plan_ids" to serializedPlanIds)
    }
}
