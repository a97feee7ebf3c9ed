/*
 * Stores a reminder notification for an active plan's subscription in the app's notification
 * repository. The reminder time is derived from the subscription's Joda expiry instant and its
 * expiry distance. The function is suspending, so callers run it inside a coroutine.
 */
package de.cyreno.android.common.iap.ui.reminder

import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.iap.v3.flow.IapActivePlans.ActivePlan
import de.cyreno.android.common.notification.reminder.IapNotifiable
import de.cyreno.android.common.notification.reminder.IapReminderNotificationChannel

internal suspend fun IapReminderHelper.setReminder(activePlan: ActivePlan) {
    val notifications = context.getDataRepositories().notifications
    activePlan.subscription.run {
        notifications.setNotification(IapNotifiable(
                planId,
                IapReminderNotificationChannel(context),
                // the first expiry distance reminds a far period ahead, the second a close period ahead
                when (IapReminderHelper.getExpiryDistance(this).ordinal) {
                    // Ordinal 0 subtracts EXPIRY_PERIOD_FAR once, since a scalar of -1 moves the
                    // instant backwards; reordering the enum changes which period applies.
                    0 -> expiresAt.withPeriodAdded(IapReminderHelper.EXPIRY_PERIOD_FAR, -1)
                    // Ordinal 1 subtracts EXPIRY_PERIOD_CLOSE once, and any other ordinal fires at
                    // the expiry instant itself.
                    1 -> expiresAt.withPeriodAdded(IapReminderHelper.EXPIRY_PERIOD_CLOSE, -1)
                    else -> expiresAt
                }.millis,
                0L
        ), true)
    }
}
