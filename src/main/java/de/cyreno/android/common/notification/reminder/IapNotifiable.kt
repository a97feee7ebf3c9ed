/*
 * Describes a reminder tied to a plan id, with a reminder time and validity that the caller
 * supplies directly. getTargetIntent targets IapReminderReceiver with the id under the "planId"
 * extra and adds no flags. serialize records the class name, plan id and both times. Equality,
 * hash and id depend on planId only, so two reminders for the same plan count as equal.
 */
package de.cyreno.android.common.notification.reminder

import android.content.Context
import android.content.Intent

import de.cyreno.android.common.iap.ui.reminder.IapReminderReceiver

data class IapNotifiable(
    val planId: String,
    override val notificationChannel: IapReminderNotificationChannel,
    override val reminderTime: Long,
    override val reminderValidity: Long
) : ReminderNotifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IapNotifiable

        if (planId != other.planId) return false

        return true
    }

    override fun hashCode(): Int = planId.hashCode()
    override val id: String
        get() = IapNotifiable::class.java.name + ":" + planId
    override fun getTargetIntent(context: Context): Intent =
        Intent(context, IapReminderReceiver::class.java)
            .putExtra("planId", planId)

    override fun serialize() = SerializedReminder(
        IapNotifiable::class.java.name,
        planId,
        reminderTime,
        reminderValidity
    )

}
