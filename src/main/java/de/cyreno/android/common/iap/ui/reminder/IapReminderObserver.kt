/*
 * Adapts a ReminderCheckLambda to a lifecycle Observer of active plans and forwards each change,
 * including null, to the lambda.
 */
package de.cyreno.android.common.iap.ui.reminder

import androidx.lifecycle.Observer
import de.cyreno.android.common.iap.v3.flow.IapActivePlans.ActivePlan
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class IapReminderObserver(private val function: ReminderCheckLambda) : Observer<Collection<ActivePlan>?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Collection<ActivePlan>?) {
        function(t)
    }

    /**
     * Two observers are equal when they wrap an equal function, so a fresh wrapper around the same
     * lambda counts as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>)
                && (other is FunctionAdapter)
                && (function == other.getFunctionDelegate())
    }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
