package de.cyreno.android.common.iap.ui.reminder

import android.content.Context
import de.cyreno.android.api.models.Subscription
import de.cyreno.android.common.iap.v3.IapDataManager
import de.tv.android.util.AppContextSingleton
import org.joda.time.DateTime
import org.joda.time.Period

/**
 * Sets a reminder for every active plan that runs out without renewal, as long as the app runs.
 */
class IapReminderHelper(val context: Context) {

    /**
     * How far the expiry of a subscription is: FAR while more than the close period is left,
     * CLOSE within it, INVALID once it has run out.
     */
    enum class ExpiryDistance {
        FAR,
        CLOSE,
        INVALID,
    }

    init {
        // Each new set of active plans is checked for reminders to set.
        IapDataManager.getInstance(context).activePlans.data
            .observeForever(IapReminderObserver(ReminderCheckLambda(this)))
    }

    companion object : AppContextSingleton<IapReminderHelper>(IapReminderHelperFactory) {

        /** A far expiry is reminded this long before it. */
        @JvmField
        val EXPIRY_PERIOD_FAR: Period = Period.days(7)

        /** A close expiry is reminded this long before it. */
        @JvmField
        val EXPIRY_PERIOD_CLOSE: Period = Period.days(3)

        @JvmStatic
        fun getExpiryDistance(subscription: Subscription): ExpiryDistance {
            // Uses the device clock, so the answer can differ from one call to the next.
            val now = DateTime.now()
            val expiresAt = subscription.expiresAt
            return when {
                // An expiry at this very instant already counts as run out.
                !expiresAt.isAfter(now) -> ExpiryDistance.INVALID
                // Three days or less left, bounds included, is CLOSE. Example: expiry in two days
                // minus three days lies in the past. Expiry in five days stays FAR.
                !expiresAt.minus(EXPIRY_PERIOD_CLOSE).isAfter(now) -> ExpiryDistance.CLOSE
                else -> ExpiryDistance.FAR
            }
        }
    }
}
