/*
 * Checks a batch of active plans and, for each qualifying subscription, launches a background
 * coroutine that stores its reminder through the helper.
 */
package de.cyreno.android.common.iap.ui.reminder

import android.util.Log
import de.cyreno.android.common.iap.v3.flow.IapActivePlans.ActivePlan
import java8.util.stream.StreamSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderCheckLambda(private val helper: IapReminderHelper) : (Collection<ActivePlan>?) -> Unit {

    private companion object {
        private const val LOG_TAG = "IapReminderHelper"
    }

    override fun invoke(plans: Collection<ActivePlan>?) {
        // A null collection is skipped without logging, and an empty one logs a count of 0 and
        // does nothing else.
        plans?.also { activePlans ->
            Log.v(LOG_TAG, "init: checking %d active plans if reminders need to be set".format(activePlans.size))
            // Only subscriptions with product type "ns" and a non-INVALID expiry distance qualify.
            // Each one gets its own coroutine on Dispatchers.Default in a fresh scope that no
            // lifecycle cancels.
            StreamSupport.stream(activePlans)
                    .filter { plan -> plan.subscription.productType == "ns" }
                    .filter { plan -> IapReminderHelper.getExpiryDistance(plan.subscription) != IapReminderHelper.ExpiryDistance.INVALID }
                    .forEach { plan ->
                        CoroutineScope(Dispatchers.Default).launch { helper.setReminder(plan) }
                    }
        }
    }
}
