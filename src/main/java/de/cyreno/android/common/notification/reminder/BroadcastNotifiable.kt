/*
 * Describes a reminder for one broadcast. The secondary constructor derives the reminder moment
 * and the validity span from the broadcast's start and end times. getTargetIntent points at
 * BroadcastReminderReceiver with the id under "broadcast_id". serialize flattens the reminder into
 * a SerializedReminder made of the class name, id and both times. Equality, hash and id rest on
 * broadcastId alone, so the channel and times never distinguish two instances.
 */
package de.cyreno.android.common.notification.reminder

import android.content.Context
import android.content.Intent

import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.common.epg.reminder.BroadcastReminderReceiver

import org.joda.time.Minutes

data class BroadcastNotifiable(
    val broadcastId: String,
    override val notificationChannel: BroadcastReminderNotificationChannel,
    override val reminderTime: Long,
    override val reminderValidity: Long
) : ReminderNotifiable {

    /**
     * Validity is the broadcast's length in milliseconds; for example, 20:00 to 21:30 gives
     * 5,400,000.
     */
    constructor(
        context: Context,
        broadcast: Broadcast
    ) : this(
        broadcast.id,
        BroadcastReminderNotificationChannel(context),
        reminderTimeOf(broadcast),
        broadcast.endtime.millis - broadcast.starttime.millis
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BroadcastNotifiable

        if (broadcastId != other.broadcastId) return false

        return true
    }

    override fun hashCode(): Int = broadcastId.hashCode()
    override val id: String
        get() = BroadcastNotifiable::class.java.name + ":" + broadcastId
    override fun getTargetIntent(context: Context): Intent =
        Intent(context, BroadcastReminderReceiver::class.java)
            .putExtra("broadcast_id", broadcastId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    override fun serialize() = SerializedReminder(
        BroadcastNotifiable::class.java.name,
        broadcastId,
        reminderTime,
        reminderValidity
    )

    companion object {
        val PRE_START_PERIOD: Minutes = Minutes.minutes(5)

        // Remind shortly before the start; if that moment has already passed, use the start itself.
        private fun reminderTimeOf(broadcast: Broadcast): Long {
            // Adding the period with scalar -1 subtracts five minutes. A 20:00 start yields 19:55,
            // but if 19:55 has already passed, 20:00 is used.
            return broadcast.starttime.withPeriodAdded(PRE_START_PERIOD, -1)
                .let {
                    if (it.isBeforeNow) {
                        broadcast.starttime
                    } else {
                        it
                    }
                }
                .millis
        }

    }
}
