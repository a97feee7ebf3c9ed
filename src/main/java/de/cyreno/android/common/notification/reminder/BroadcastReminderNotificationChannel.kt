/*
 * Holds fixed settings for the broadcast reminder notification channel. It has a constant id, high
 * importance and no vibration pattern. The localized name, the description and the primary color
 * are read from the given context's resources once, at construction.
 */
package de.cyreno.android.common.notification.reminder

import android.content.Context

import androidx.core.content.ContextCompat

import de.cyreno.android.common.notification.NotificationChannel
import de.cyreno.liveevents.R

class BroadcastReminderNotificationChannel(context: Context) : NotificationChannel {
    override val id: String = "BroadcastReminder_1"
    override val name: String = context.getString(R.string.notification_channel_name_broadcast)
    override val description: String =
        context.getString(R.string.notification_channel_description_broadcast)
    override val importance: Int = android.app.NotificationManager.IMPORTANCE_HIGH
    override val lightColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    override fun getVibrationPattern(): LongArray? = null
}
